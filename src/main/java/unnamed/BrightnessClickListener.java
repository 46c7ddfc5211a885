/*
 * Forwards a debounced click on the brightness tool to AdjustmentActivity.onViewClicked, the same
 * handler the contrast tool's listener calls.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity_ViewBinding;

/**
 * Click on the brightness tool (R.id.layoutBrightness) of the adjustment screen: the screen puts the seek bar in
 * brightness mode.
 */
public class BrightnessClickListener extends DebouncingOnClickListener {
    public AdjustmentActivity activity;

    public BrightnessClickListener(AdjustmentActivity_ViewBinding binding, AdjustmentActivity activity) {
        this.activity = activity;
    }

    /**
     * ButterKnife's debouncing lets only the first of rapid repeated clicks through to doClick.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
