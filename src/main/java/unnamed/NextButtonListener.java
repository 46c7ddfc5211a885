/*
 * Passes each click that clears the debounce to the chooser's onViewClicked with the tapped view.
 * Only the target is kept from the constructor, so the chooser alone decides by view id what the
 * tap does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

/**
 * The next button of the music chooser; onViewClicked plays the next phone track, wrapping to the first.
 */
public class NextButtonListener extends DebouncingOnClickListener {
    public ChooseMusicActivityNew target;

    public NextButtonListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
