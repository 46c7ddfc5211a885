/*
 * Forwards a debounced click to SortPhotoFragment.onViewClicked, which branches on the View it
 * receives; the fragment, not this listener, decides whether to reopen the picker or close.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Add-photo button of the sort screen (R.id.ivAddPhoto): reopens the picker in add mode, else closes.
 */
public class SortAddPhotoClickListener extends DebouncingOnClickListener {
    public SortPhotoFragment target;

    public SortAddPhotoClickListener(SortPhotoFragment_ViewBinding binding, SortPhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
