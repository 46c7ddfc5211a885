package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeADVActivity;

/**
 * Home's native ad callback. The shimmer stops either way; without an ad the banner image that
 * initAds hid comes back.
 */
public class NativeAdListener implements NativeAdHelper.NativeAdCallback {
    public HomeADVActivity activity;

    public NativeAdListener(HomeADVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        HomeADVActivity.hideShimmerOf(activity);
    }

    @Override
    public void onAdFailedToLoad() {
        HomeADVActivity.hideShimmerOf(activity);
        activity.ivBanner.setVisibility(View.VISIBLE);
    }
}
