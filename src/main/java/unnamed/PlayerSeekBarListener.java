/*
 * Seeks the share screen's video and updates its currentPosition and elapsed label only when the
 * user moves the bar. Progress that the updater sets arrives with fromUser false and is ignored
 * here, so the two never feed each other.
 */
package unnamed;

import android.widget.SeekBar;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

/**
 * Scrubbing the share screen's video (the bar counts milliseconds). The progress updater is held
 * while the thumb is dragged, so it does not fight the user.
 */
public class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public ShareActivity activity;

    public PlayerSeekBarListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            activity.videoView.seekTo(progress);
            activity.currentPosition = progress;
            activity.tvMin.setText(TimeUtils.formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.handler.removeCallbacks(activity.progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.videoView.isPlaying()) {
            // Restarted only if the video is playing, since a paused video has no position to
            // track; delay 0 posts the update for the next turn of the loop.
            activity.handler.postDelayed(activity.progressUpdater, 0);
        }
    }
}
