/*
 * Debounced click handler for the music chooser's play/pause button; doClick forwards the view to
 * ChooseMusicActivityNew.onViewClicked. The constructor takes the binding but keeps only the
 * activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

/**
 * The play/pause button of the music chooser; onViewClicked toggles the current track.
 */
public class PlayButtonListener extends DebouncingOnClickListener {
    public ChooseMusicActivityNew target;

    public PlayButtonListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
