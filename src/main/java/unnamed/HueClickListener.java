/*
 * Routes a debounced tap on the hue tool into the adjustment screen's shared click handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity_ViewBinding;

/**
 * Click on the hue tool (R.id.layoutHue) of the adjustment screen: the screen puts the seek bar in
 * hue mode.
 */
public class HueClickListener extends DebouncingOnClickListener {
    public AdjustmentActivity activity;

    public HueClickListener(AdjustmentActivity_ViewBinding binding, AdjustmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed along, so onViewClicked can tell the hue tool from the other
        // tools.
        activity.onViewClicked(v);
    }
}
