/*
 * Passes each click that clears the debounce to the chooser's onViewClicked with the tapped view.
 * Only the target is kept from the constructor, and the chooser picks the action from the view id.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

/**
 * The online tab of the music chooser; onViewClicked shows the online page.
 */
public class OnlineMusicButtonListener extends DebouncingOnClickListener {
    public ChooseMusicActivityNew target;

    public OnlineMusicButtonListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
