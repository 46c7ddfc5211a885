/*
 * Closes the My Studio dialog it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

/**
 * Dialog button that only closes the dialog.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public MyStudioActivity activity;

    public DeleteCancelListener(MyStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No file or list is touched; removal is done by DeleteConfirmListener.
        dialog.dismiss();
    }
}
