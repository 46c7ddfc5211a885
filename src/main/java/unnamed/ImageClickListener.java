/*
 * Resolves the tapped row to its list item at tap time and passes it on only when it is a photo.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ImageGalleryAdapter;

/**
 * Tap on a photo of the image grid: the host picks it.
 */
public class ImageClickListener implements View.OnClickListener {
    public ImageGalleryAdapter.ViewHolder holder;
    public ImageGalleryAdapter adapter;

    public ImageClickListener(ImageGalleryAdapter.ViewHolder holder, ImageGalleryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        // A stale tap on a row that is being removed or moved.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        Object item = adapter.items.get(pos);
        // The list is typed Object and can hold more than photos, so other rows and a missing
        // listener are ignored.
        if (item instanceof PhotoItem && adapter.listener != null) {
            adapter.listener.onPhotoClick((PhotoItem) item);
        }
    }
}
