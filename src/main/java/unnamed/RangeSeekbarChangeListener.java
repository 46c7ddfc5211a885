/*
 * Called on every move of either thumb: it turns each Number into long milliseconds and writes the
 * formatted times into tvMin and tvMax. Playback is not touched here;
 * RangeSeekbarFinalValueListener handles the release.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * The start and end labels of the music chooser follow the range while it is dragged (values in ms).
 */
public class RangeSeekbarChangeListener implements OnRangeSeekbarChangeListener {
    public ChooseMusicActivityNew activity;

    public RangeSeekbarChangeListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        activity.tvMin.setText(TimeUtils.formatTime(minValue.longValue()));
        activity.tvMax.setText(TimeUtils.formatTime(maxValue.longValue()));
    }
}
