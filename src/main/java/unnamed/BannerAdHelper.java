/*
 * Banner ad entry points that never produce an ad: a load reports failure right away and returns
 * null.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Banner ads of the sort screen. AdMob is not served in this build: a request fails at once and the
 * screen takes its no-ad path.
 */
public class BannerAdHelper {

    public interface BannerAdCallback {
        void onAdLoaded();

        void onAdFailedToLoad();
    }

    // Returns the banner that was put into the container: none here
    public static BannerAdView loadBanner(Activity activity, ViewGroup container, BannerAdCallback callback) {
        // Called before returning, so the failure handler runs while the caller is still inside
        // loadBanner.
        callback.onAdFailedToLoad();
        return null;
    }

    // Called from the lifecycle even when no banner was requested
    public static void resumeAd(BannerAdView adView) {
    }

    public static void pauseAd(BannerAdView adView) {
    }
}
