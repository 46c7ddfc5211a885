/*
 * Finds the two views of one gallery cell by id and stores them in the given
 * ImageGalleryAdapter.ViewHolder; unbind clears them again and may run only once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Fills the gallery cell's image and count views from its layout.
 */
public class ImageGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageGalleryAdapter.ViewHolder target;

    public ImageGalleryAdapter$ViewHolder_ViewBinding(ImageGalleryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if either id is absent from source or its view is of another class, so the cell
        // layout must contain both views.
        target.ivImageGallery = Utils.findRequiredViewAsType(source, R.id.ivImageGallery, "field 'ivImageGallery'", ImageView.class);
        target.tvCountImage = Utils.findRequiredViewAsType(source, R.id.tvCountImage, "field 'tvCountImage'", TextView.class);
    }

    /**
     * A second call throws, because target is cleared before the fields are cleared.
     */
    @Override
    public void unbind() {
        ImageGalleryAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImageGallery = null;
        target.tvCountImage = null;
    }
}
