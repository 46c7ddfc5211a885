/*
 * Reads the row's current position and looks up its item in the adapter's list. It then goes
 * through FrameAdapter's static accessors for the selected id and the listener. Selection is kept
 * as an id, so a tap on the frame already checked is dropped before any rebind or callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.main.frame.FrameAdapter;

/**
 * A tap on a frame row: checks it and reports it, unless it is already the chosen one.
 */
public class FrameItemClickListener implements View.OnClickListener {
    public FrameAdapter.ViewHolder holder;
    public FrameAdapter adapter;

    public FrameItemClickListener(FrameAdapter.ViewHolder holder, FrameAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // NO_POSITION comes during a pending layout or removal; using it would index the list at
        // -1.
        if (position == RecyclerView.NO_POSITION) return;
        FrameItem item = adapter.items.get(position);
        if (FrameAdapter.getSelectedId(adapter) == item.getId()) return;
        // setSelectedId does not notify: the check marks move on the rebind
        FrameAdapter.setSelectedId(adapter, item.getId());
        adapter.notifyDataSetChanged();
        // Runs after the new id is stored and the redraw is queued, so the listener sees the new
        // choice already in place.
        FrameAdapter.getListener(adapter).onFrameSelected(item, position);
    }
}
