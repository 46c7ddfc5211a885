/*
 * Closes the exit dialog, finishes the home activity and releases the AppSession singleton, in
 * that order.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Exit dialog's confirm: leaves the app the way Back past the dialog does.
 */
public class ConfirmExitListener implements View.OnClickListener {
    public HomeActivity activity;

    public ConfirmExitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the dialog from outliving its activity, which Android reports as
        // a leaked window.
        activity.exitDialog.dismiss();
        activity.finish();
        AppSession.getInstance().release();
    }
}
