/*
 * Holds one MusicRepository and copies it into each fragment passed to inject.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic.OnlineMusicFragment;

/**
 * Hands the app's shared objects to the screens that need them (field injection by hand).
 */
public class AppComponent {
    // One catalogue for the whole app, so the online list is read from its file once
    public MusicRepository musicRepository = new MusicRepository(Utils.getApp());

    /**
     * Every injected fragment gets the same instance, so any state inside the repository is shared
     * among them.
     */
    public void inject(OnlineMusicFragment fragment) {
        fragment.musicRepository = musicRepository;
    }
}
