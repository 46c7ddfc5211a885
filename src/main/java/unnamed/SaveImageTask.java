package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LigSDVhtActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Done on the light screen, run on a worker thread: writes the blended photo over the working
 * photo, then closes the screen; the photo editor reloads the working photo when a tool returns.
 */
public class SaveImageTask implements Runnable {
    public LigSDVhtActivity activity;

    public SaveImageTask(LigSDVhtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // editedBitmap is the preview: the loaded photo with the chosen light at the chosen alpha
            FileOutputStream out = new FileOutputStream(Constants.EDIT_PHOTO_PATH);
            activity.editedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            activity.runOnUiThread(() -> {
                LigSDVhtActivity.getLoadingDialog(activity).dismiss();
                activity.finish();
            });
        } catch (IOException e) {
            // The working photo is unchanged; the screen stays open
            LogUtils.e(e);
            activity.runOnUiThread(() -> LigSDVhtActivity.getLoadingDialog(activity).dismiss());
        }
    }
}
