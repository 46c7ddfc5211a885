package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjVVDustmentAcivity;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjVVDustmentAcivity_ViewBinding;

/**
 * Click on the brightness tool (R.id.layoutBrightness) of the adjustment screen: the screen puts the seek bar in
 * brightness mode.
 */
public class BrightnessClickListener extends DebouncingOnClickListener {
    public AdjVVDustmentAcivity activity;

    public BrightnessClickListener(AdjVVDustmentAcivity_ViewBinding binding, AdjVVDustmentAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
