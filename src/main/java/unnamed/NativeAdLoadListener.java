/*
 * Both callbacks stop the shimmer through ShareActivity.hideShimmer. Only a failure hides
 * R.id.layoutAd, so the screen keeps that area only when an ad arrived. With NativeAdHelper as it
 * stands, onAdFailedToLoad is the callback that runs.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

/**
 * The share screen's native ad callback. The shimmer stops either way; without an ad the ad area
 * goes.
 */
public class NativeAdLoadListener implements NativeAdHelper.NativeAdCallback {
    public ShareActivity activity;

    public NativeAdLoadListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        ShareActivity.hideShimmer(activity);
    }

    @Override
    public void onAdFailedToLoad() {
        ShareActivity.hideShimmer(activity);
        activity.findViewById(R.id.layoutAd).setVisibility(View.GONE);
    }
}
