/*
 * Turns a tap on an album row into a selection: it records the row index on the adapter, then
 * hands that album to the adapter's listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.AlbumAdapter;

/**
 * Tap on an album row: the host opens that album's photos.
 */
public class AlbumItemClickListener implements View.OnClickListener {
    public AlbumAdapter.ViewHolder holder;
    public AlbumAdapter adapter;

    public AlbumItemClickListener(AlbumAdapter.ViewHolder holder, AlbumAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        // A row being removed has no position
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // Set before the callback so the listener already sees the new index; items.get(pos)
        // treats row positions as list indexes.
        adapter.selectedIndex = pos;
        adapter.listener.onAlbumClick((Album) adapter.items.get(pos));
    }
}
