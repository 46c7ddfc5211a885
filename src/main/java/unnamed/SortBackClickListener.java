/*
 * Passes a debounced click to SortPhotoFragment.onViewClicked, which picks the action by the View;
 * only the fragment is kept, and the binding argument is discarded.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back button of the sort screen (R.id.ivBack).
 */
public class SortBackClickListener extends DebouncingOnClickListener {
    public SortPhotoFragment target;

    public SortBackClickListener(SortPhotoFragment_ViewBinding binding, SortPhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
