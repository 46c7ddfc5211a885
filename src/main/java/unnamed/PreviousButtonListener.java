/*
 * Debounced click handler for the music chooser's previous button; doClick passes the view to
 * ChooseMusicActivityNew.onViewClicked. The constructor keeps only the activity and drops the
 * binding parameter.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

/**
 * The previous button of the music chooser; onViewClicked plays the previous phone track, wrapping to the last.
 */
public class PreviousButtonListener extends DebouncingOnClickListener {
    public ChooseMusicActivityNew target;

    public PreviousButtonListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
