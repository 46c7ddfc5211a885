/*
 * After ffmpeg finishes cutting, closes the chooser's wait dialog and then branches on ffmpeg's
 * return code.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;

import org.greenrobot.eventbus.EventBus;

/**
 * End of the ffmpeg cut of the chosen range (called on the main thread). On success the editor
 * gets the cut track and the chooser closes; otherwise the chooser stays open for another try.
 */
public class CutMusicCallback implements ExecuteCallback {
    public ChooseMusicActivityNew activity;

    public CutMusicCallback(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        Dialog waitDialog = ChooseMusicActivityNew.accessWaitDialog(activity);
        if (waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        // Any code other than RETURN_CODE_SUCCESS, including a cancelled run, takes the failure
        // branch and shows the toast.
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            // The UPDATE_MUSIC event carries the object from accessCutInfo and is posted before
            // finish, so it goes out while the chooser still exists.
            EventBus.getDefault().post(new MessageEvent("UPDATE_MUSIC", ChooseMusicActivityNew.accessCutInfo(activity)));
            activity.finish();
        } else {
            // The return code goes to the log for diagnosis, while the user only gets the string
            // resource.
            LogUtils.e("cut music failed, ffmpeg returned " + returnCode);
            Toast.makeText(activity, R.string.cut_music_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
