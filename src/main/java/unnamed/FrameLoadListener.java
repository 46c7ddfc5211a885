/*
 * Glide target that puts each loaded bitmap straight into the activity's imagePreview. Glide
 * delivers results on the main thread, so the view is set directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * Shows each preview frame once Glide has loaded it.
 */
public class FrameLoadListener extends CustomTarget<Bitmap> {
    public MainActivity activity;

    public FrameLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        activity.imagePreview.setImageBitmap(resource);
    }

    /**
     * No placeholder is applied when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
