/*
 * Each run copies the video's position into currentPosition, the seek bar and the elapsed label.
 * It reposts itself 100 ms later only while the video plays, so the loop ends by itself on pause
 * or completion. PlayerSeekBarListener removes it while the thumb is dragged and restarts it on
 * release.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

/**
 * Moves the share screen's seek bar and time with the playing video, while it plays.
 */
public class ProgressUpdateRunnable implements Runnable {
    public ShareActivity activity;

    public ProgressUpdateRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.currentPosition = activity.videoView.getCurrentPosition();
        activity.seekPlayer.setProgress(activity.currentPosition);
        activity.tvMin.setText(TimeUtils.formatTime(activity.currentPosition));
        if (activity.videoView.isPlaying()) {
            activity.handler.postDelayed(this, 100);
        }
    }
}
