/*
 * Only the label changes during a drag; the heavier blend through LightActivity.applyFilterOf runs
 * once per release.
 */
package unnamed;

import android.widget.SeekBar;

import com.pribelio.videomaker.pictures.music.photos.ui.light.LightActivity;

/**
 * The alpha seek bar of the light screen (0..255): shows the strength as a percentage while it
 * moves and blends the light again once it is let go. Blending only on release also keeps the
 * screen's own setProgress, which runs before the photo has loaded, from blending.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public LightActivity activity;

    public SeekBarChangeListener(LightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Truncating cast: 128 gives 128/255*100 = 50.19, shown as 50%; 255 gives 100%, and 1 or 2
        // give 0%.
        activity.tvAlpha.setText((int) (progress / 255f * 100) + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LightActivity.applyFilterOf(activity);
    }
}
