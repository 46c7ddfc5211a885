/*
 * Forwards a debounced back click on ChooseMusicActivityNew to its onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

/**
 * The back button of the music chooser; onViewClicked closes the screen.
 */
public class BackButtonListener extends DebouncingOnClickListener {
    public ChooseMusicActivityNew target;

    public BackButtonListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through, so the activity can tell this button apart by its
        // id.
        target.onViewClicked(v);
    }
}
