/*
 * Glide target for the light screen's working photo. On success it stores the bitmap, builds the
 * preview and closes the loading dialog. On failure it only closes the dialog.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LightActivity;

/**
 * Receives the working photo of the light screen: keeps it as the original that every light is
 * blended onto, shows it, and ends the loading dialog that loadImage showed.
 */
public class ImageLoadTarget extends CustomTarget<Bitmap> {
    public LightActivity activity;

    public ImageLoadTarget(LightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Stored first, because applyFilterOf, called next, reads this bitmap.
        activity.originalBitmap = resource;
        // Builds the preview with the selected light (none at start)
        LightActivity.applyFilterOf(activity);
        // Dismissed only after the preview is built, so the dialog covers the blend.
        LightActivity.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The dialog closes either way. originalBitmap stays as it was, so the screen has no new
        // photo to blend onto.
        LightActivity.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
