/*
 * Bridges the local music search box to LocalMusicFragment.filterMusic; only onTextChanged acts,
 * passing the whole current text on every edit, not just the changed part.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.LocalMusicFragment;

/**
 * The search box of the local music page: each change filters the list by title.
 */
public class SearchTextWatcher implements TextWatcher {
    public LocalMusicFragment fragment;

    public SearchTextWatcher(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Pasting or deleting several characters at once still gives one call with the resulting
        // text.
        fragment.filterMusic(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
