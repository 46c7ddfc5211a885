/*
 * The blocking PNG write stays on the worker thread; only the dialog and finish() go back to the
 * UI thread. PNG keeps pixels exact, so repeated tool passes add no compression loss.
 */
package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LightActivity;

/**
 * Done on the light screen, run on a worker thread: writes the blended photo over the working
 * photo, then closes the screen; the photo editor reloads the working photo when a tool returns.
 */
public class SaveImageTask implements Runnable {
    public LightActivity activity;

    public SaveImageTask(LightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // editedBitmap is the preview: the loaded photo with the chosen light at the chosen alpha
        boolean saved = ImageUtils.save(activity.editedBitmap, Constants.EDIT_PHOTO_PATH, Bitmap.CompressFormat.PNG);
        // Posted after the write returns, so the dialog stays up for the whole save.
        activity.runOnUiThread(() -> {
            LightActivity.getLoadingDialog(activity).dismiss();
            // When the write failed the working photo is unchanged and the screen stays open
            if (saved) {
                activity.finish();
            }
        });
    }
}
