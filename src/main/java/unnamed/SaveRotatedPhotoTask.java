package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateADActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Done on the rotate screen, run on a worker thread: applies the pending flips and angle to the
 * loaded photo, writes it over the working photo, then closes the screen; the photo editor reloads
 * the working photo when a tool returns.
 */
public class SaveRotatedPhotoTask implements Runnable {
    public RotateADActivity activity;

    public SaveRotatedPhotoTask(RotateADActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The same transform as applyRotation, which keeps its result only in the view
            Bitmap source = activity.sourceBitmap;
            Matrix matrix = new Matrix();
            if (activity.fillpedX) {
                matrix.postScale(-1.0f, 1.0f);
            }
            if (activity.fillpedY) {
                matrix.postScale(1.0f, -1.0f);
            }
            matrix.postRotate((float) activity.rotatertotation);
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            FileOutputStream out = new FileOutputStream(Constants.EDIT_PHOTO_PATH);
            rotated.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            activity.runOnUiThread(() -> {
                RotateADActivity.getProgressDialog(activity).dismiss();
                activity.finish();
            });
        } catch (IOException e) {
            // The working photo is unchanged; the screen stays open
            LogUtils.e(e);
            activity.runOnUiThread(() -> RotateADActivity.getProgressDialog(activity).dismiss());
        }
    }
}
