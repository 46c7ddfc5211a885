/*
 * Hands a rotate-screen click to RotateActivity.onViewClicked, where the clicked View picks the
 * action; ButterKnife's shared debounce flag drops a second tap before the next main-loop turn.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateActivity_ViewBinding;

public class RotateCropClickListener extends DebouncingOnClickListener {
    public RotateActivity target;

    public RotateCropClickListener(RotateActivity_ViewBinding binding, RotateActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
