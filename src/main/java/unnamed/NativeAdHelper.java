/*
 * loadNativeAd posts onAdFailedToLoad to the main looper and returns null at once. Callers
 * therefore get no ad from the return value and must wait for the callback, and destroyNativeAd
 * accepts that null.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Native ads of the screens. AdMob is not served in this build, so a load always ends in the
 * callback's failure and the screens take their no-ad path.
 */
public class NativeAdHelper {

    public interface NativeAdCallback {
        void onAdLoaded(NativeAd ad);

        void onAdFailedToLoad();
    }

    public static NativeAd loadNativeAd(Activity activity, ViewGroup container, NativeAdCallback callback) {
        // Reported later on the main thread, as a real load would be
        new Handler(Looper.getMainLooper()).post(callback::onAdFailedToLoad);
        return null;
    }

    public static void populateNativeAd(NativeAd ad, UnifiedNativeAdView adView) {
        adView.setNativeAd(ad);
    }

    public static void destroyNativeAd(NativeAd ad) {
        if (ad != null) {
            ad.destroy();
        }
    }
}
