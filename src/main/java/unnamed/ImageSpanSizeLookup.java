/*
 * Makes ad rows span the full grid width, while photos take one column each.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;

/**
 * The image grid has three columns; a native ad row (view type 2) takes the whole row.
 */
public class ImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public ChoosePhotoActivity activity;

    public ImageSpanSizeLookup(ChoosePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: an ad row takes all 3 spans, and a photo takes 1, so three photos fill a row.
        // The 3 must match the grid's span count.
        return activity.imageAdapter.getItemViewType(position) == 2 ? 3 : 1;
    }
}
