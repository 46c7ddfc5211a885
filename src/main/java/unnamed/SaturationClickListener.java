/*
 * Hands the click to AdjustmentActivity.onViewClicked, which branches on the View; ButterKnife's
 * base class skips doClick while its debounce flag, shared by all its listeners, is still cleared
 * from a recent click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity_ViewBinding;

/**
 * Click on the saturation tool (R.id.layoutSaturation) of the adjustment screen: the screen puts the seek bar in
 * saturation mode.
 */
public class SaturationClickListener extends DebouncingOnClickListener {
    public AdjustmentActivity activity;

    public SaturationClickListener(AdjustmentActivity_ViewBinding binding, AdjustmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
