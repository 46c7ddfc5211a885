/*
 * Sends a debounced click on the contrast tool to AdjustmentActivity.onViewClicked, which the
 * brightness tool's listener also calls.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity_ViewBinding;

/**
 * Click on the contrast tool (R.id.layoutContrast) of the adjustment screen: the screen puts the seek bar in
 * contrast mode.
 */
public class ContrastClickListener extends DebouncingOnClickListener {
    public AdjustmentActivity activity;

    public ContrastClickListener(AdjustmentActivity_ViewBinding binding, AdjustmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on as is, so the shared handler can tell contrast apart from
        // brightness.
        activity.onViewClicked(v);
    }
}
