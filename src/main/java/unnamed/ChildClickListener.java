/*
 * Stores the tapped child as its adapter's selectedPosition and posts a DATAPOSITION MessageEvent
 * whose FilterSelection pairs the adapter's parentPosition with that child position.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.filter.FilterAdapter2;

import org.greenrobot.eventbus.EventBus;

/**
 * Click on a sub-filter thumbnail: tells the filter screen which item of which group was chosen;
 * the screen applies that filter and redraws the lists with the new selection.
 */
public class ChildClickListener implements View.OnClickListener {
    public FilterAdapter2.ViewHolder holder;
    public FilterAdapter2 adapter;

    public ChildClickListener(FilterAdapter2.ViewHolder holder, FilterAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition counts from 0, so the third thumbnail posts position 2.
        int position = holder.getAdapterPosition();
        // The adapter is not notified here; the redraw is left to the filter screen's handling of
        // the event.
        adapter.selectedPosition = position;
        // The adapter's parentPosition is its group's row in the parent list
        EventBus.getDefault().post(new MessageEvent("DATAPOSITION", new FilterSelection(adapter.parentPosition, position)));
    }
}
