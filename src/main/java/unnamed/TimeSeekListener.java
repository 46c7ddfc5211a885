/*
 * Reacts when a drag of the seconds-per-photo BubbleSeekBar ends. After a real change by the user,
 * it stores secondsPerPhoto on MainActivity and then calls releasePlayback, updateDuration,
 * startRendering(false) and restartPreview, in that order.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.xw.repo.BubbleSeekBar;

/**
 * The seconds-per-photo bar. When the user lets go on a new value, the timeline, its labels and
 * the preview follow.
 */
public class TimeSeekListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public MainActivity activity;

    public TimeSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // 0 s would make frameDurationMs 0 and the preview tick spin
        int seconds = Math.max(1, progress);
        // A setProgress from code (fromUser false), or a release on the current value, changes
        // nothing and starts no new render. For example, a release at 0 becomes 1 and stops here
        // if secondsPerPhoto is already 1.
        if (!fromUser || seconds == activity.secondsPerPhoto) return;
        activity.secondsPerPhoto = seconds;
        activity.releasePlayback();
        activity.updateDuration();
        activity.startRendering(false);
        activity.restartPreview();
    }
}
