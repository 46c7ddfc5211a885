/*
 * Passes each click that clears the debounce to the local music fragment's onViewClicked with the
 * tapped view. Only the fragment is kept from the constructor, and its result arrives under its
 * own request code.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.LocalMusicFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.LocalMusicFragment_ViewBinding;

/**
 * The open-folder button of the local music page; onViewClicked asks a file picker for an mp3 (request 10002).
 */
public class OpenFolderButtonClickListener extends DebouncingOnClickListener {
    public LocalMusicFragment target;

    public OpenFolderButtonClickListener(LocalMusicFragment_ViewBinding binding, LocalMusicFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
