/*
 * A lazily made singleton that wraps at most one MediaPlayer. play always releases the old player
 * first, then builds and prepares a new one synchronously before seeking and starting it. pause,
 * resume and getCurrentPosition do nothing, or return 0, when no player exists. currentAudio is
 * set only after a successful start and cleared by every stop.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;

/**
 * The app's one music player, so a new track always stops the one before.
 */
public class MusicPlayer {
    public static MusicPlayer instance;

    public MediaPlayer mediaPlayer;
    public String currentAudio;

    /**
     * The context is not read: the first call makes the instance and later calls return that same
     * one.
     */
    public static MusicPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public void play(String path, int startMs, boolean loop) {
        play(path, startMs, loop, null);
    }

    public void play(String path, int startMs, boolean loop, MediaPlayer.OnCompletionListener listener) {
        stop();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            stop();
            return;
        }
        mediaPlayer.setLooping(loop);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.seekTo(startMs);
        mediaPlayer.start();
        currentAudio = path;
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * This seeks before starting even when the track is already playing, so it can also jump
     * within a running track.
     */
    public void resume(int startMs) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(startMs);
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentAudio = null;
    }

    // The path of the loaded track, null when nothing is loaded
    public Object getCurrentAudio() {
        return currentAudio;
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }
}
