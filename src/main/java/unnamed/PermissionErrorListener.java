/*
 * Receives errors that Dexter reports about a permission request itself, not the user's grant or
 * denial, and only writes them to the error log through LogUtils. Nothing is retried, shown to the
 * user or passed to the activity.
 */
package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Dexter's request errors (e.g. a request already running after a double tap) only get logged.
 */
public class PermissionErrorListener implements PermissionRequestErrorListener {
    public HomeActivity activity;

    public PermissionErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        LogUtils.e("Permission request error: " + error);
    }
}
