/*
 * Fixed paths under Constants.APP_DIR, used by the video render and My Studio.
 */
package unnamed;

/**
 * Files of the video render. TEMP_DIR holds the rendered frames and is wiped before each render;
 * OUTPUT_DIR keeps the saved videos that My Studio lists.
 */
public class AppPaths {
    public static final String TEMP_DIR = Constants.APP_DIR + "/temp";
    /**
     * The list files and the looped audio live inside TEMP_DIR, so they are removed with it before
     * each render.
     */
    public static final String IMAGE_LIST_PATH = TEMP_DIR + "/images.txt";
    public static final String AUDIO_LIST_PATH = TEMP_DIR + "/audios.txt";
    public static final String LOOPED_AUDIO_PATH = TEMP_DIR + "/looped_audio.mp3";
    public static final String OUTPUT_DIR = Constants.APP_DIR + "/videos";
    public static final String DEFAULT_MUSIC_PATH = Constants.APP_DIR + "/music/heaven.mp3";
}
