package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MaDVinActivity;

/**
 * Cancel of the leave-editor dialog: stays in the editor.
 */
public class CancelListener implements DialogInterface.OnClickListener {
    public MaDVinActivity activity;

    public CancelListener(MaDVinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
