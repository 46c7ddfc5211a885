/*
 * Both callbacks stop the shimmer through HomeActivity.hideShimmerOf. Only the failure path
 * touches ivBanner, so after a loaded ad the banner stays as initAds left it.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Home's native ad callback. The shimmer stops either way; without an ad the banner image that
 * initAds hid comes back.
 */
public class NativeAdListener implements NativeAdHelper.NativeAdCallback {
    public HomeActivity activity;

    public NativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        HomeActivity.hideShimmerOf(activity);
    }

    @Override
    public void onAdFailedToLoad() {
        HomeActivity.hideShimmerOf(activity);
        activity.ivBanner.setVisibility(View.VISIBLE);
    }
}
