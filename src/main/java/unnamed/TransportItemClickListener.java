/*
 * Selects a transition row. The adapter's selectedPosition moves to the holder's current position,
 * and the adapter's listener receives the item at that position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.main.transport.TransportAdapter;

/**
 * A tap on a transition row: marks it and reports it, unless it is already the chosen one.
 */
public class TransportItemClickListener implements View.OnClickListener {
    public TransportAdapter.ViewHolder holder;
    public TransportAdapter adapter;

    public TransportItemClickListener(TransportAdapter.ViewHolder holder, TransportAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // NO_POSITION covers a row that is leaving the list. A tap on the row already chosen
        // returns early, so the listener is never told about the same item twice in a row.
        if (position == RecyclerView.NO_POSITION || position == adapter.selectedPosition) return;
        adapter.selectedPosition = position;
        // The marker follows selectedPosition only once the rows are bound again
        adapter.notifyDataSetChanged();
        adapter.listener.onSelect(adapter.items.get(position));
    }
}
