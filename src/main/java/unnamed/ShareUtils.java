/*
 * shareToApp and shareVideo both build their intent through videoIntent; the first aims it at one
 * package and reports failure as false, the second opens the system chooser and lets exceptions
 * through.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Sends a saved video to a named app or to any app the user picks. The file:// uri is allowed
 * because MyApplication turns off StrictMode's VM checks.
 */
public class ShareUtils {

    /**
     * false when the app is not installed (or takes no video).
     */
    public static boolean shareToApp(Context context, String packageName, File file) {
        try {
            // Throws NameNotFoundException when the package is absent, caught below before any
            // intent is sent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            Intent intent = videoIntent(file);
            // With a package set, startActivity throws ActivityNotFoundException if that app has
            // no ACTION_SEND handler for video/mp4.
            intent.setPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            return false;
        }
    }

    public static void shareVideo(Context context, File file) {
        context.startActivity(Intent.createChooser(videoIntent(file), null));
    }

    public static Intent videoIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, FileUtils.fromFile(file));
        return intent;
    }
}
