package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.filter.FiltADVerActivity;

/**
 * Done on the filter screen, run on a worker thread: captures the filtered image from the GL view
 * and writes it over the screen's image path (the working photo), then closes the screen; the photo
 * editor reloads the working photo when a tool returns.
 */
public class ExportRunnable implements Runnable {
    public FiltADVerActivity activity;

    public ExportRunnable(FiltADVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // capture waits for the GL thread to draw a frame, which is why this is not the UI thread
            bitmap = activity.gpuImageView.capture();
        } catch (InterruptedException e) {
            LogUtils.e(e);
        }
        boolean saved = ImageUtils.save(bitmap, activity.imagePath, Bitmap.CompressFormat.PNG);
        activity.runOnUiThread(() -> {
            FiltADVerActivity.getProgressDialog(activity).dismiss();
            // Without an image, or when the write failed, the working photo is unchanged: the screen stays
            if (saved) {
                activity.finish();
            }
        });
    }
}
