/*
 * Exactly one of adjustment and main is set, depending on the constructor used, and every callback
 * checks which; a listener built for one screen never touches the other.
 */
package unnamed;

import android.widget.SeekBar;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * The adjustment screen's strength bar, or the main editor's preview position bar.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public AdjustmentActivity adjustment;
    public MainActivity main;

    public SeekBarListener(AdjustmentActivity activity) {
        adjustment = activity;
    }

    public SeekBarListener(MainActivity activity) {
        main = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For the adjustment screen the label follows every change, whether from a drag or from
        // code.
        if (adjustment != null) {
            AdjustmentActivity.runUpdateAlphaText(adjustment, progress);
        } else if (fromUser) {
            // The preview goes on from the chosen frame
            main.playbackIndex = progress;
            // The cast makes the multiply long: progress 250 with frameDurationMs 40 gives 10000
            // ms for formatTime.
            main.tvProgress.setText(TimeUtils.formatTime((long) progress * main.frameDurationMs));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only the main editor reacts to a drag start, releasing its playback before the position
        // moves; on release it does nothing more.
        if (main != null) {
            main.releasePlayback();
        }
    }

    // Applied once the finger lifts: setMax on a mode change also moves the progress, and that
    // must not reach the mode that is being left
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (adjustment != null) {
            AdjustmentActivity.runApplyAdjustment(adjustment);
        }
    }
}
