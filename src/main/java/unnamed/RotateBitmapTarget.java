/*
 * Glide target for the rotate screen's photo: success and failure both close the progress dialog,
 * and only success replaces the activity's source bitmap and preview.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateActivity;

/**
 * Receives the working photo on the rotate screen: it becomes the untransformed source that every
 * rotate and flip starts from, and is shown as it is.
 */
public class RotateBitmapTarget extends CustomTarget<Bitmap> {
    public RotateActivity activity;

    public RotateBitmapTarget(RotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The view shows whatever setSourceBitmap returns, so the preview and the base for later
        // transforms come from one call.
        activity.ivPhotoEditRotate.setImageBitmap(RotateActivity.setSourceBitmap(activity, resource));
        dismissDialog();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // On failure the earlier source bitmap and preview stay as they were.
        dismissDialog();
    }

    // sourceBitmap stays as it is: the save task still needs it
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public void dismissDialog() {
        Dialog dialog = RotateActivity.getProgressDialog(activity);
        // The checks let this run when no dialog exists or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
