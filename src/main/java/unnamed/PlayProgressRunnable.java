/*
 * Each tick reads the range from the chooser's rangeSeekbar and compares it with the position of
 * the MusicPlayer singleton. The loop reposts itself on the activity's handler, so removing it
 * from that handler stops it.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;

/**
 * Keeps the chooser's playback inside the selected range: past the range end it starts again at
 * the range start. Runs every 100 ms until pause, the end of the track or onDestroy removes it.
 */
public class PlayProgressRunnable implements Runnable {
    public static final int INTERVAL_MS = 100;

    public ChooseMusicActivityNew activity;

    // Built in a field initialiser of the activity, before its views exist
    public PlayProgressRunnable(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MusicPlayer player = MusicPlayer.getInstance(activity);
        // The selected values must be whole milliseconds: the Number is turned into text and
        // parsed as an int, so for example 45000 passes.
        int end = Integer.parseInt(String.valueOf(activity.rangeSeekbar.getSelectedMaxValue()));
        // Example: with the range 10000–40000 ms and the position at 40050, playback resumes at
        // 10000.
        if (player.getCurrentPosition() >= end) {
            player.resume(Integer.parseInt(String.valueOf(activity.rangeSeekbar.getSelectedMinValue())));
        }
        // Each play or resume posts this again; dropping the other pending runs keeps one loop
        activity.handler.removeCallbacks(this);
        activity.handler.postDelayed(this, INTERVAL_MS);
    }
}
