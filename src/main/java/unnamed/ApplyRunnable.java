package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjVVDustmentAcivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Done on the adjustment screen, run on a worker thread: captures the adjusted image from the GL
 * view and writes it over the working photo, then closes the screen; the photo editor reloads the
 * working photo when a tool returns.
 */
public class ApplyRunnable implements Runnable {
    public AdjVVDustmentAcivity activity;

    public ApplyRunnable(AdjVVDustmentAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // capture waits for the GL thread to draw a frame, which is why this is not the UI thread
            Bitmap bitmap = activity.gpuImageView.capture();
            FileOutputStream out = new FileOutputStream(Constants.EDIT_PHOTO_PATH);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            activity.runOnUiThread(() -> {
                AdjVVDustmentAcivity.getProgressDialog(activity).dismiss();
                activity.finish();
            });
        } catch (InterruptedException | IOException e) {
            // The working photo is unchanged; the screen stays open
            LogUtils.e(e);
            activity.runOnUiThread(() -> AdjVVDustmentAcivity.getProgressDialog(activity).dismiss());
        }
    }
}
