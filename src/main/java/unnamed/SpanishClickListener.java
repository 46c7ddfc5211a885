/*
 * Handles a tap on the Spanish row of the language dialog by calling HomeActivity.selectRadio with
 * that row's radio id and the dialog it sits in. Nothing is stored here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Language dialog's Spanish row: marks its radio; OK saves the choice.
 */
public class SpanishClickListener implements View.OnClickListener {
    public HomeActivity activity;
    public Dialog dialog;

    public SpanishClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.selectRadio(R.id.radioSpainish, dialog);
    }
}
