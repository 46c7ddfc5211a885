/*
 * Dismisses the language dialog handed to the constructor, without the OK path that saves a
 * language; the dialog is held by this listener rather than read from the activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Language dialog's close: nothing is saved.
 */
public class CloseLanguageListener implements View.OnClickListener {
    public HomeActivity activity;
    public Dialog dialog;

    public CloseLanguageListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
