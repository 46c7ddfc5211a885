/*
 * Holds a listener and reports a failed load as soon as load is called, on the caller's thread.
 */
package unnamed;

import android.app.Activity;

/**
 * Stand-in for Home's interstitial loader. AdMob is not served here: load reports the failure at
 * once, so Home goes on without an ad.
 */
public class InterstitialHelper {
    public Activity activity;
    public InterstitialListener listener;

    public InterstitialHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        // setListener must come first; with no listener set, this line throws
        // NullPointerException.
        listener.onAdFailedToLoad();
    }
}
