/*
 * mobile-ffmpeg calls this when the render command ends. It first detaches the progress listener
 * and resets the render overlay, then branches on the return code. On success it publishes the
 * file and posts RELOAD_MYSTUDIO so an open My Studio reloads its list. Any other code deletes
 * outputPath, and only a code other than cancel is logged and shown as a toast.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * End of the video render. A saved video goes to the media store and My Studio, then the
 * "video saved" dialog leads to the share screen; a cancelled or failed one leaves no file.
 */
public class MergeCallback implements ExecuteCallback {
    public MainActivity activity;

    public MergeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        // This is cleared first so that no late statistics update can move the progress bar after
        // it has been reset.
        Config.enableStatisticsCallback(null);
        activity.layoutRender.setVisibility(View.GONE);
        // The next render starts from 0
        ((ProgressBar) activity.findViewById(R.id.progressRender)).setProgress(0);
        ((TextView) activity.findViewById(R.id.tvRenderProgress)).setText("0%");

        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            // The video is indexed here so the gallery and other apps can see it.
            MediaScanner.scanFile(activity, activity.outputPath);
            EventBus.getDefault().post(new MessageEvent("RELOAD_MYSTUDIO", true));
            activity.showSuccessDialog();
        } else {
            // ffmpeg may have created the file after the cancel button deleted it
            FileOps.delete(activity.outputPath);
            if (returnCode != Config.RETURN_CODE_CANCEL) {
                LogUtils.e("render failed: " + returnCode);
                ToastUtils.showShort(R.string.editor_render_failed);
            }
        }
    }
}
