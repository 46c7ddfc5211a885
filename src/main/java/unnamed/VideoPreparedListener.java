/*
 * Runs once the share screen's video is prepared. The seek bar's range becomes the duration in
 * milliseconds and both time labels are set. With autoPlay, playback starts from currentPosition
 * and progressUpdater is posted.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

/**
 * The share screen's video is ready: the bar and times get its length, and with autoPlay it starts
 * from the kept position.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public ShareActivity activity;

    public VideoPreparedListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The max is in milliseconds, so bar progress and player position use the same unit; a
        // 75000 ms video shows "01:15" in tvMax.
        activity.seekPlayer.setMax(mp.getDuration());
        activity.tvMax.setText(TimeUtils.formatTime(mp.getDuration()));
        activity.tvMin.setText(TimeUtils.formatTime(activity.currentPosition));
        if (activity.autoPlay) {
            // The seek comes before start, so playback resumes at the kept position instead of at
            // 0.
            activity.videoView.seekTo(activity.currentPosition);
            activity.imageThumb.setVisibility(View.GONE);
            activity.videoView.start();
            ShareActivity.showPauseIcon(activity);
            // Even with a zero delay, the updater runs on a later turn of the handler's looper,
            // not inside this call.
            activity.handler.postDelayed(activity.progressUpdater, 0);
        }
    }
}
