/*
 * Passes each click that clears the debounce to the chooser's onViewClicked with the tapped view,
 * and the chooser decides from its id what to do.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

/**
 * The local tab of the music chooser; onViewClicked shows the phone's tracks.
 */
public class LocalMusicButtonListener extends DebouncingOnClickListener {
    public ChooseMusicActivityNew target;

    /**
     * The binding is not kept, because routing the click needs only the target.
     */
    public LocalMusicButtonListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
