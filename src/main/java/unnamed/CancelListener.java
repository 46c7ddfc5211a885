/*
 * Only closes the leave-editor dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * Cancel of the leave-editor dialog: stays in the editor.
 */
public class CancelListener implements DialogInterface.OnClickListener {
    public MainActivity activity;

    public CancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike DiscardListener and ExitConfirmListener it skips releasePlayback, so the editor's
        // playback carries on as it was.
        dialog.dismiss();
    }
}
