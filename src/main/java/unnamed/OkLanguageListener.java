/*
 * Maps the dialog's radio rows to a language code and stores it under language_code in
 * AppPreferences. It then closes the dialog and restarts Home so the new code takes effect.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Language dialog's OK: saves the code of the selected row and restarts Home, whose getLayoutId
 * applies it.
 */
public class OkLanguageListener implements View.OnClickListener {
    public HomeActivity activity;
    public Dialog dialog;

    public OkLanguageListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // English is the default, saved when none of the four checked rows reports selected. The
        // rows are checked in order, so the first selected row wins.
        String languageCode = "en";
        if (dialog.findViewById(R.id.radioSpainish).isSelected()) {
            languageCode = "es";
        } else if (dialog.findViewById(R.id.radioPortu).isSelected()) {
            languageCode = "pt";
        } else if (dialog.findViewById(R.id.radioFrench).isSelected()) {
            languageCode = "fr";
        } else if (dialog.findViewById(R.id.radioTurkey).isSelected()) {
            languageCode = "tr";
        }
        AppPreferences.getInstance().put("language_code", languageCode);
        dialog.dismiss();
        HomeActivity.restartActivityOf(activity);
    }
}
