/*
 * Sends a click from the crop screen on to CropActivity.onViewClicked; ButterKnife's base class
 * calls doClick only while its shared debounce flag is set, so rapid taps collapse to one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.crop.CropActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.crop.CropActivity_ViewBinding;

public class Ratio916ClickListener extends DebouncingOnClickListener {
    public CropActivity target;

    public Ratio916ClickListener(CropActivity_ViewBinding binding, CropActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
