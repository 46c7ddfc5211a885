/*
 * Runs when the share screen's video fails to play. The error codes and the file are logged,
 * progress updates stop and the play icon returns.
 */
package unnamed;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

/**
 * The share screen's video cannot play: it is logged and the screen shows the play icon again.
 * Handled, so VideoView shows no system dialog.
 */
public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public ShareActivity activity;

    public VideoErrorListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("Video error " + what + "/" + extra + ": " + activity.videoFile);
        activity.handler.removeCallbacks(activity.progressUpdater);
        ShareActivity.showPlayIcon(activity);
        // Returning true also keeps MediaPlayer from calling the completion listener, so the bar
        // and the kept position are not reset to zero.
        return true;
    }
}
