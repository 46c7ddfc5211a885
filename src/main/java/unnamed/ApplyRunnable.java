/*
 * Saves the GPU-rendered image to a file off the main thread, then closes the screen on the main
 * thread. run plugs the adjustment screen into saveCapture, which the filter screen also calls
 * with its own view, path and dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Done on the adjustment screen, run on a worker thread: captures the adjusted image from the GL
 * view and writes it over the working photo, then closes the screen; the photo editor reloads the
 * working photo when a tool returns.
 */
public class ApplyRunnable implements Runnable {
    public AdjustmentActivity activity;

    public ApplyRunnable(AdjustmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        saveCapture(activity, activity.gpuImageView, Constants.EDIT_PHOTO_PATH,
                AdjustmentActivity.getProgressDialog(activity));
    }

    // The save of both GL screens (adjustment and filter)
    public static void saveCapture(Activity activity, GPUImageView view, String path, Dialog dialog) {
        Bitmap bitmap = null;
        try {
            // capture waits for the GL thread to draw a frame, which is why this is not the UI thread
            bitmap = view.capture();
        } catch (InterruptedException e) {
            // An interrupted capture leaves bitmap null and falls through to save, which returns
            // false for an empty bitmap.
            LogUtils.e(e);
        }
        boolean saved = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        // The dismiss and the finish both run on the UI thread; the dialog closes whether or not
        // the save worked.
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            // Without an image, or when the write failed, the working photo is unchanged: the screen stays
            if (saved) {
                activity.finish();
            }
        });
    }
}
