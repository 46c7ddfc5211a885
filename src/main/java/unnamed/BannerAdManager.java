/*
 * Banner calls for My Studio that never create a banner.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the banner ads of My Studio. AdMob is not served here: a load fails at once, so the
 * screen hides its ad area, and the life-cycle calls get null and do nothing.
 */
public class BannerAdManager {

    public static BannerAd loadBanner(Activity activity, ViewGroup container, BannerAdListener listener) {
        // Runs inside loadBanner, so the ad area is already hidden when loadBanner returns null.
        listener.onAdFailedToLoad();
        return null;
    }

    /**
     * Accept null, which is the only value loadBanner returns.
     */
    public static void destroyBanner(BannerAd bannerAd) {
    }

    public static void pauseBanner(BannerAd bannerAd) {
    }

    public static void resumeBanner(BannerAd bannerAd) {
    }
}
