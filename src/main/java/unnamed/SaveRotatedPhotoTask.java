/*
 * Reads the source bitmap and the flip and angle fields on the worker thread, builds one Matrix,
 * and posts the outcome to the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateActivity;

/**
 * Done on the rotate screen, run on a worker thread: applies the pending flips and angle to the
 * loaded photo, writes it over the working photo, then closes the screen; the photo editor reloads
 * the working photo when a tool returns.
 */
public class SaveRotatedPhotoTask implements Runnable {
    public RotateActivity activity;

    public SaveRotatedPhotoTask(RotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The same transform as applyRotation, which keeps its result only in the view
        Bitmap source = activity.sourceBitmap;
        Matrix matrix = new Matrix();
        // postScale and postRotate append, so the flips act first and the rotation after; with
        // both flips set the result equals a 180-degree turn.
        if (activity.flippedX) {
            matrix.postScale(-1.0f, 1.0f);
        }
        if (activity.flippedY) {
            matrix.postScale(1.0f, -1.0f);
        }
        // Positive angles turn clockwise on screen.
        matrix.postRotate(activity.rotation);
        // createBitmap sizes the output to the transformed bounds: a 400x300 photo at rotation 90
        // becomes 300x400, and filter=true smooths angles that are not multiples of 90.
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        boolean saved = ImageUtils.save(rotated, Constants.EDIT_PHOTO_PATH, Bitmap.CompressFormat.PNG);
        activity.runOnUiThread(() -> {
            RotateActivity.getProgressDialog(activity).dismiss();
            // When the write failed the working photo is unchanged and the screen stays open
            if (saved) {
                activity.finish();
            }
        });
    }
}
