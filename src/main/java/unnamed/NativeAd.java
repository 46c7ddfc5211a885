package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A loaded native ad, as the lists and screens hold it.
 */
public abstract class NativeAd extends UnifiedNativeAd {
}
