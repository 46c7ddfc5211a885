package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextuVVDreActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Done on the texture screen, run on a worker thread: writes the preview (the photo with the chosen
 * texture blended in) over the working photo, then closes the screen; the photo editor reloads the
 * working photo when a tool returns.
 */
public class SaveTextureTask implements Runnable {
    public TextuVVDreActivity activity;

    public SaveTextureTask(TextuVVDreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            FileOutputStream out = new FileOutputStream(Constants.EDIT_PHOTO_PATH);
            activity.editedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            activity.runOnUiThread(() -> {
                TextuVVDreActivity.getLoadingDialog(activity).dismiss();
                activity.finish();
            });
        } catch (IOException e) {
            // The working photo is unchanged; the screen stays open
            LogUtils.e(e);
            activity.runOnUiThread(() -> TextuVVDreActivity.getLoadingDialog(activity).dismiss());
        }
    }
}
