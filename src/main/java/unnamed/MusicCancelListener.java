/*
 * Only closes the dialog and touches nothing on the activity, so musicTrack keeps its value and
 * selectedMusicIndex keeps whatever the last tap set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * Cancel of the bundled-music picker: the current music stays.
 */
public class MusicCancelListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public MusicCancelListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
