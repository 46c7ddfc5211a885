/*
 * Dexter calls onPermissionsChecked once the request ends. It does nothing unless every permission
 * was granted, and then starts the activity chosen by the viewId it was built with. A granted
 * request from any id other than the two buttons opens no screen.
 */
package unnamed;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

import java.util.List;

/**
 * Storage permission result of Home: once granted, goes on with the button that asked (Create Video
 * opens a fresh photo pick, My Studio the saved videos). Denials are left to Dexter's snackbar.
 */
public class PermissionCallback implements MultiplePermissionsListener {
    public HomeActivity activity;
    public int viewId;

    public PermissionCallback(HomeActivity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (!report.areAllPermissionsGranted()) {
            return;
        }
        // For Create Video, ChoosePhotoActivity is started fresh with no extras.
        if (viewId == R.id.btnCreateVideo) {
            activity.startActivity(new Intent(activity, ChoosePhotoActivity.class));
        } else if (viewId == R.id.btnMyStudio) {
            activity.startActivity(new Intent(activity, MyStudioActivity.class));
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request continues without showing a rationale first, so the system dialog appears
        // again directly.
        token.continuePermissionRequest();
    }
}
