/*
 * Dismisses the home screen's exitDialog and nothing more.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Exit dialog's cancel: the user stays in the app.
 */
public class CancelExitListener implements View.OnClickListener {
    public HomeActivity activity;

    public CancelExitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike ConfirmExitListener, it neither finishes the activity nor releases AppSession.
        activity.exitDialog.dismiss();
    }
}
