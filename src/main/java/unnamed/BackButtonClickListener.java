package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.LoHTcalMusGTicFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.LoHTcalMusGTicFragment_ViewBinding;

/**
 * The back button of the local music page; onViewClicked closes the music chooser.
 */
public class BackButtonClickListener extends DebouncingOnClickListener {
    public LoHTcalMusGTicFragment target;

    public BackButtonClickListener(LoHTcalMusGTicFragment_ViewBinding binding, LoHTcalMusGTicFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
