/*
 * Fixed file paths under the app's external files folder, built once when the class loads.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * Files of the photo editor and the music chooser, in the app's external files folder.
 */
public class Constants {
    /**
     * Every path below is built on this one value, read through utilcode's Utils.getApp(), so they
     * all share the same root.
     */
    public static final String APP_DIR = Utils.getApp().getExternalFilesDir(null).getPath();
    // The one working copy of the photo being edited: the editor writes it, every tool edits it
    public static final String EDIT_PHOTO_PATH = APP_DIR + "/edit/photo.png";
    // The chosen (and possibly cut) background track
    public static final String CUT_MUSIC_PATH = APP_DIR + "/music/cut_music.mp3";
    // Downloaded online tracks, one <name>.mp3 each
    public static final String MUSIC_DIR = APP_DIR + "/music/online";
}
