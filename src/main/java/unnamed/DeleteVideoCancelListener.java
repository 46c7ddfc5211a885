/*
 * Closes the share screen's delete dialog; the video, its playback and the screen stay as they
 * were.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

/**
 * Dialog button that only closes the dialog.
 */
public class DeleteVideoCancelListener implements DialogInterface.OnClickListener {
    public ShareActivity activity;

    public DeleteVideoCancelListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
