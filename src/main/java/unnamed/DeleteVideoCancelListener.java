package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShaVVDreActivity;

/**
 * Dialog button that only closes the dialog.
 */
public class DeleteVideoCancelListener implements DialogInterface.OnClickListener {
    public ShaVVDreActivity activity;

    public DeleteVideoCancelListener(ShaVVDreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
