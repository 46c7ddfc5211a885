/*
 * Forwards a debounced click on the local music page's back button to
 * LocalMusicFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.LocalMusicFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.LocalMusicFragment_ViewBinding;

/**
 * The back button of the local music page; onViewClicked closes the music chooser.
 */
public class BackButtonClickListener extends DebouncingOnClickListener {
    public LocalMusicFragment target;

    public BackButtonClickListener(LocalMusicFragment_ViewBinding binding, LocalMusicFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener calls doClick only for the first click until the main thread
        // handles its next message, so a fast double tap runs this once.
        target.onViewClicked(v);
    }
}
