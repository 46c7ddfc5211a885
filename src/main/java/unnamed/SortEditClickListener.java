/*
 * Opens the photo editor for the tapped row. The current adapter position picks the PhotoItem from
 * adapter.items, which goes with the holder to SortPhotoAdapter.ViewHolder.openEditor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoAdapter;

/**
 * Edit button of a sorted photo: opens the photo editor on it.
 */
public class SortEditClickListener implements View.OnClickListener {
    public SortPhotoAdapter.ViewHolder holder;
    public SortPhotoAdapter adapter;

    public SortEditClickListener(SortPhotoAdapter.ViewHolder holder, SortPhotoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A row that is being removed reports NO_POSITION, and the tap is then ignored rather than
        // reading items at -1.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // The cast holds only while adapter.items contains PhotoItem objects.
        SortPhotoAdapter.ViewHolder.openEditor(holder, (PhotoItem) adapter.items.get(pos));
    }
}
