/*
 * Reads the chooser's current track through its static access helpers and replays it when a thumb
 * is let go. The minValue and maxValue passed in are not read here.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * When a thumb is let go, the current track plays from the new range start so the user hears the cut.
 */
public class RangeSeekbarFinalValueListener implements OnRangeSeekbarFinalValueListener {
    public ChooseMusicActivityNew activity;

    public RangeSeekbarFinalValueListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void finalValue(Number minValue, Number maxValue) {
        Music music = ChooseMusicActivityNew.accessCurrentMusic(activity);
        // With no track picked yet, releasing a thumb changes only the labels.
        if (music != null) {
            // Marked paused, so togglePlay takes its resume branch, which seeks to the range start
            ChooseMusicActivityNew.accessSetPlaying(activity, true);
            ChooseMusicActivityNew.accessTogglePlay(activity, music);
        }
    }
}
