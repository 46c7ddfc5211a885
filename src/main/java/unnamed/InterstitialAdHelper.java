/*
 * Lazily created singleton whose showAd runs the follow-up synchronously on the caller's thread.
 */
package unnamed;

import android.app.Activity;

/**
 * Interstitial ad shown when the sort screen is left. AdMob is not served in this build: there is
 * never an ad to show, so the follow-up runs at once.
 */
public class InterstitialAdHelper {
    public static InterstitialAdHelper instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static InterstitialAdHelper getInstance() {
        if (instance == null) {
            instance = new InterstitialAdHelper();
        }
        return instance;
    }

    // onAdClosed runs when the ad is closed, or at once when there is no ad
    public void showAd(Activity activity, Runnable onAdClosed) {
        // The callback runs before showAd returns, so callers must not rely on it running later.
        onAdClosed.run();
    }
}
