/*
 * Stops the progress updates, switches the control back to play, and rewinds the kept position,
 * the seek bar and the elapsed label to zero.
 */
package unnamed;

import android.media.MediaPlayer;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

/**
 * The share screen's video reached its end: back to the start, ready to play again.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public ShareActivity activity;

    public VideoCompletionListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.handler.removeCallbacks(activity.progressUpdater);
        ShareActivity.showPlayIcon(activity);
        // currentPosition is what VideoPreparedListener seeks to, so zero here means the next
        // start is from the beginning.
        activity.currentPosition = 0;
        activity.seekPlayer.setProgress(0);
        activity.tvMin.setText(TimeUtils.formatTime(0));
    }
}
