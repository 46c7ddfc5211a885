/*
 * Runs after a delay from MainActivity. It closes the loading dialog if it is still up, falls back
 * to the default music when none has been chosen, and then starts the preview unless one is
 * already playing.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * Starts the preview once the loading dialog of restartPreview has shown for a while. Until the
 * user picks music, the preview and the video use the first bundled track, the one the picker
 * marks first.
 */
public class PreviewStartRunnable implements Runnable {
    public MainActivity activity;

    public PreviewStartRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity may have closed during the delay; if so, its dialog and player are left
        // alone.
        if (activity.isFinishing()) return;
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (activity.musicTrack == null) {
            activity.prepareDefaultMusic();
        }
        // Every startPlayback starts its own tick chain: never two at once
        if (!activity.isPlaying) {
            activity.playPreview();
        }
    }
}
