/*
 * Forwards a tap on the French row to the home activity. It passes along the dialog, so the radio
 * marked is the one inside that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Language dialog's French row: marks its radio; OK saves the choice.
 */
public class FrenchClickListener implements View.OnClickListener {
    public HomeActivity activity;
    public Dialog dialog;

    public FrenchClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the radio state changes here; the locale is not touched.
        activity.selectRadio(R.id.radioFrench, dialog);
    }
}
