/*
 * This is the second stage of a two-command render chained through mergeVideos. On success it
 * starts the slideshow command, and on failure it closes the loading dialog and stops without
 * rendering.
 */
package unnamed;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * End of the first step of a render whose music is shorter than the video: the track, repeated,
 * is now at LOOPED_AUDIO_PATH, so the video render runs with it, cut to the video's length.
 */
public class MergeSilentCallback implements ExecuteCallback {
    public MainActivity activity;

    public MergeSilentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            // The first argument is false and each image from IMAGE_LIST_PATH gets
            // secondsPerPhoto. The audio runs from 0 to totalDuration * 1000, so a totalDuration
            // of 30 cuts the looped track at 30000.
            activity.mergeVideos(FFmpegCommands.createSlideshowWithMusic(false, activity.secondsPerPhoto,
                    AppPaths.IMAGE_LIST_PATH, 0, activity.totalDuration * 1000, AppPaths.LOOPED_AUDIO_PATH,
                    activity.outputPath));
        } else {
            // The dialog may already be gone or may never have been shown, and this check avoids
            // dismissing it in either case.
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
            LogUtils.e("music loop failed: " + returnCode);
            ToastUtils.showShort(R.string.editor_render_failed);
        }
    }
}
