/*
 * Handles OK on the saved-video dialog: the dialog is dismissed before
 * MainActivity.openShareScreen is called.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * OK of the "video saved" dialog: opens the share screen with the new video.
 */
public class SuccessSubmitListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public SuccessSubmitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.openShareScreen();
    }
}
