package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPVVDhotoFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPVVDhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back button of the sort screen (R.id.ivBack).
 */
public class SortBackClickListener extends DebouncingOnClickListener {
    public SortPVVDhotoFragment target;

    public SortBackClickListener(SortPVVDhotoFragment_ViewBinding binding, SortPVVDhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
