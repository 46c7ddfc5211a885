package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPVVDhotoFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPVVDhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Done button of the sort screen (R.id.ivDone): the sorted photos go on to the main editor.
 */
public class SortDoneClickListener extends DebouncingOnClickListener {
    public SortPVVDhotoFragment target;

    public SortDoneClickListener(SortPVVDhotoFragment_ViewBinding binding, SortPVVDhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
