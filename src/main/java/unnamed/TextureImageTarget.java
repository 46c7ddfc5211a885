/*
 * Glide target for the texture screen's photo. On success the bitmap is stored as
 * TextureActivity.originalBitmap and renderPreview runs. Success and failure both close the
 * loading dialog, so a failed load never leaves it on screen.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextureActivity;

/**
 * Receives the working photo on the texture screen: it becomes the untouched original that every
 * preview is drawn from, and the first preview is shown.
 */
public class TextureImageTarget extends CustomTarget<Bitmap> {
    public TextureActivity activity;

    public TextureImageTarget(TextureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // Assigned before renderPreview runs, because the preview is drawn from this bitmap.
        activity.originalBitmap = resource;
        TextureActivity.renderPreview(activity);
        dismissDialog();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        dismissDialog();
    }

    /**
     * Nothing happens when Glide clears the target, and originalBitmap keeps its reference.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public void dismissDialog() {
        Dialog dialog = TextureActivity.getLoadingDialog(activity);
        // The dialog may be null or already closed; in both cases there is nothing to do.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
