/*
 * The dialog is closed before onChooseMusic so it does not stay over the chooser. Nothing here
 * changes the chosen music itself.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * "Music from phone" in the bundled-music picker: opens the music chooser, which posts
 * UPDATE_MUSIC back.
 */
public class MusicPhoneListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public MusicPhoneListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.onChooseMusic();
    }
}
