/*
 * Swaps the leave-editor dialog for the save dialog; the editor itself stays open.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * OK of the leave-editor dialog ("save your video before you leave?"): opens the save dialog, as
 * Done does.
 */
public class ExitConfirmListener implements DialogInterface.OnClickListener {
    public MainActivity activity;

    public ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Playback is released first, so the editor's player is freed before the save dialog
        // opens.
        activity.releasePlayback();
        activity.showSaveDialog();
    }
}
