package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPVVDhotoFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPVVDhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Add-photo button of the sort screen (R.id.ivAddPhoto): reopens the picker in add mode, else closes.
 */
public class SortAddPhotoClickListener extends DebouncingOnClickListener {
    public SortPVVDhotoFragment target;

    public SortAddPhotoClickListener(SortPVVDhotoFragment_ViewBinding binding, SortPVVDhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
