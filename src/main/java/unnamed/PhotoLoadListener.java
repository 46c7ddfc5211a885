/*
 * Glide target for the crop screen: once the bitmap has loaded, it goes into CropActivity's
 * cropImageView. onLoadCleared does nothing, so the cropper keeps showing the bitmap after Glide
 * clears the request.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribelio.videomaker.pictures.music.photos.ui.crop.CropActivity;

/**
 * Hands the loaded working photo to the crop screen's cropper.
 */
public class PhotoLoadListener extends CustomTarget<Bitmap> {
    public CropActivity activity;

    public PhotoLoadListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.cropImageView.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
