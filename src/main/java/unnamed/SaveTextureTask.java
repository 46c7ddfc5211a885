/*
 * Only the PNG write runs on the worker thread; dismissing the loading dialog and finishing the
 * activity are posted back to the UI thread once the write returns.
 */
package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextureActivity;

/**
 * Done on the texture screen, run on a worker thread: writes the preview (the photo with the chosen
 * texture blended in) over the working photo, then closes the screen; the photo editor reloads the
 * working photo when a tool returns.
 */
public class SaveTextureTask implements Runnable {
    public TextureActivity activity;

    public SaveTextureTask(TextureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean saved = ImageUtils.save(activity.editedBitmap, Constants.EDIT_PHOTO_PATH, Bitmap.CompressFormat.PNG);
        activity.runOnUiThread(() -> {
            // Dismissed on both outcomes, so a failed save returns control to the screen with no
            // message from this task.
            TextureActivity.getLoadingDialog(activity).dismiss();
            // When the write failed the working photo is unchanged and the screen stays open
            if (saved) {
                activity.finish();
            }
        });
    }
}
