package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStuADdioActivity;

/**
 * Dialog button that only closes the dialog.
 */
public class InfoOkListener implements DialogInterface.OnClickListener {
    public MyStuADdioActivity activity;

    public InfoOkListener(MyStuADdioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
