/*
 * Passes each click that clears the debounce to the chooser's onViewClicked with the tapped view.
 * Only the target is kept from the constructor, and its result arrives under a request code
 * distinct from the fragment's button.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

/**
 * The open-folder button of the music chooser; onViewClicked asks a file picker for an mp3 (request 10001).
 */
public class OpenFolderButtonListener extends DebouncingOnClickListener {
    public ChooseMusicActivityNew target;

    public OpenFolderButtonListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
