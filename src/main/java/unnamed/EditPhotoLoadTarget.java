/*
 * A Glide CustomTarget: the decoded Bitmap comes to onResourceReady instead of going straight into
 * a view, so the activity can both show it and keep it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribelio.videomaker.pictures.music.photos.ui.editphoto.EditPhotoActivity;

/**
 * Receives the working photo on the photo editor: it is shown, and kept as the photo a sticker is
 * drawn onto.
 */
public class EditPhotoLoadTarget extends CustomTarget<Bitmap> {
    public EditPhotoActivity activity;

    public EditPhotoLoadTarget(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Stored before it is shown, so photoBitmap and the view hold the same Bitmap once this
        // returns.
        activity.photoBitmap = resource;
        activity.ivPhotoEdit.setImageBitmap(resource);
    }

    // photoBitmap stays as it is until the next load replaces it
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
