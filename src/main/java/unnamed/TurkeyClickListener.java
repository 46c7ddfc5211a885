/*
 * Handles a tap on the Turkish row of the language dialog by calling HomeActivity.selectRadio with
 * that row's radio id and the dialog it sits in. Nothing is stored here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Language dialog's Turkish row: marks its radio; OK saves the choice.
 */
public class TurkeyClickListener implements View.OnClickListener {
    public HomeActivity activity;
    public Dialog dialog;

    public TurkeyClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.selectRadio(R.id.radioTurkey, dialog);
    }
}
