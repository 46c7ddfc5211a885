/*
 * Connects TextureActivity's strength bar to its percentage label and its preview.
 */
package unnamed;

import android.widget.SeekBar;

import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextureActivity;

/**
 * The texture strength bar (0..255, the paint alpha): shows it as a percentage while it moves and
 * redraws the preview once the finger lifts.
 */
public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public TextureActivity activity;

    public AlphaSeekBarListener(TextureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The float math is truncated: progress 128 gives 50 (from 50.19), 255 gives 100, and 0
        // gives 0.
        activity.tvAlpha.setText((int) (progress * 100f / 255) + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    // The first setProgress runs before the photo has loaded, and only a lifted finger redraws
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.originalBitmap != null) {
            TextureActivity.renderPreview(activity);
        }
    }
}
