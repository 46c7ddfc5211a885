package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MaDVinActivity;

/**
 * OK of the "video saved" dialog: opens the share screen with the new video.
 */
public class SuccessSubmitListener implements View.OnClickListener {
    public MaDVinActivity activity;
    public Dialog dialog;

    public SuccessSubmitListener(MaDVinActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.openShareScreen();
    }
}
