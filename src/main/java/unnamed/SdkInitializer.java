/*
 * init calls the listener at once on the caller's thread, before returning, and never reads
 * context; a null listener throws NullPointerException. Any caller code after init therefore runs
 * after the completion callback.
 */
package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK start-up (MobileAds.initialize). AdMob is not served here, so there is
 * nothing to start: it reports completion at once so app start-up always goes on.
 */
public class SdkInitializer {

    /**
     * Same shape as AdMob's OnInitializationCompleteListener.
     */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void init(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
