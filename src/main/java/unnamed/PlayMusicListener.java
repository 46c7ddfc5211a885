/*
 * Runs when the MediaPlayer finishes a track. It switches the button back to the play icon, sets
 * the chooser's playing flag through accessSetPlaying, and cancels the pending range loop.
 */
package unnamed;

import android.media.MediaPlayer;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;

/**
 * End of a track in the music chooser: back to the paused state (the chooser's isPlaying is true
 * while paused), so the play button starts the range again.
 */
public class PlayMusicListener implements MediaPlayer.OnCompletionListener {
    public ChooseMusicActivityNew activity;

    public PlayMusicListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.btnPlay.setImageResource(R.drawable.icon_play_music);
        ChooseMusicActivityNew.accessSetPlaying(activity, true);
        // Removes progressRunnable, which would otherwise keep reposting itself every tick after
        // the track has ended.
        activity.handler.removeCallbacks(activity.progressRunnable);
    }
}
