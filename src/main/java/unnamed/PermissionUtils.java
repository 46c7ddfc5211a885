/*
 * Two static checks that screens call before showing ad areas or loading online music. The ad
 * check is fixed at false, and the network check asks NetworkUtils anew on each call.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Gates of the ad areas and of the online music.
 */
public class PermissionUtils {

    // Ads are not served in this build (see stubs/com/google/android/gms/ads), so every screen takes
    // its no-ad path.
    public static boolean canShowAds() {
        return false;
    }

    public static boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }
}
