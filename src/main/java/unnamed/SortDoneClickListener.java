/*
 * Passes a tap on the sort screen's Done button to SortPhotoFragment.onViewClicked, with the
 * tapped view. As a ButterKnife DebouncingOnClickListener, it drops other debounced clicks until
 * the main looper has run once.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Done button of the sort screen (R.id.ivDone): the sorted photos go on to the main editor.
 */
public class SortDoneClickListener extends DebouncingOnClickListener {
    public SortPhotoFragment target;

    public SortDoneClickListener(SortPhotoFragment_ViewBinding binding, SortPhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
