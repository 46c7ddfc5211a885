/*
 * Removes the tapped photo from the adapter, then reports the removed item to the adapter's
 * listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ImageSelectAdapter;

/**
 * Remove button of a picked photo: takes it out of the selection (the adapter's list is the host's
 * selection) and tells the host, which lowers its pick count.
 */
public class ItemRemoveListener implements View.OnClickListener {
    public ImageSelectAdapter.ViewHolder holder;
    public ImageSelectAdapter adapter;

    public ItemRemoveListener(ImageSelectAdapter.ViewHolder holder, ImageSelectAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        // A stale tap on a row that is already leaving the list.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // Off until the row is bound again, so a double tap cannot remove the next photo too
        holder.btnRemove.setEnabled(false);
        // Read before removeItem shifts the list, so the listener gets the removed photo rather
        // than the one after it.
        PhotoItem item = adapter.items.get(pos);
        adapter.removeItem(pos);
        adapter.listener.onItemRemove(item);
    }
}
