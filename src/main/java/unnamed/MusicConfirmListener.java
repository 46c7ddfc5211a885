/*
 * Runs on the picker's OK. It maps selectedMusicIndex, which MusicSelectListener sets, to an asset
 * path and turns that asset into a file. It then measures the file with MediaPlayer and stores a
 * MusicSelection on the activity. Every path except the early return ends with a preview restart.
 */
package unnamed;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * OK of the bundled-music picker: the chosen asset track is copied next to the default track
 * (ffmpeg and MediaPlayer need a file) and becomes the music, whole, from 0 to its duration.
 */
public class MusicConfirmListener implements View.OnClickListener {
    public MainActivity activity;
    public ArrayList<String> musicPaths;
    public Dialog dialog;

    public MusicConfirmListener(MainActivity activity, ArrayList<String> musicPaths, Dialog dialog) {
        this.activity = activity;
        this.musicPaths = musicPaths;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before any check, so it goes away even when nothing is applied.
        dialog.dismiss();
        // -1: the music came from the chooser and no bundled row was picked since
        if (activity.selectedMusicIndex < 0) return;

        String asset = musicPaths.get(activity.selectedMusicIndex);
        // The copy goes into the default track's folder under the asset's own name, so
        // music/beat.mp3 becomes beat.mp3 in that folder.
        File file = new File(new File(AppPaths.DEFAULT_MUSIC_PATH).getParentFile(), new File(asset).getName());
        // A file that already exists under that name is reused, so each asset is copied only once.
        if (!file.exists()) {
            ResourceUtils.copyFileFromAssets(asset, file.getPath());
        }
        // Same reading as prepareDefaultMusic; create gives null for a file it cannot play
        MediaPlayer player = MediaPlayer.create(activity, FileUtils.fromFile(file));
        // When the file cannot be played, musicTrack keeps its old value, yet the preview still
        // restarts below.
        if (player != null) {
            int duration = player.getDuration();
            Music track = new Music(player.getAudioSessionId(), "", file.getName(), file.getPath(), file.getName(), duration);
            activity.musicTrack = new MusicSelection(track, 0, duration);
            player.release();
        }
        activity.restartPreview();
    }
}
