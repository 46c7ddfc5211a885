/*
 * Leaves the editor: closes the dialog, releases playback, then finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * Discard of the leave-editor dialog: leaves without saving. onDestroy then cancels the render
 * and wipes its frames.
 */
public class DiscardListener implements DialogInterface.OnClickListener {
    public MainActivity activity;

    public DiscardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Playback is released before finish, the same step ExitConfirmListener takes before
        // opening the save dialog.
        activity.releasePlayback();
        activity.finish();
    }
}
