package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShaVVDreActivity;

/**
 * The share screen's native ad callback. The shimmer stops either way; without an ad the ad area
 * goes.
 */
public class NativeAdLoadListener implements NativeAdHelper.NativeAdCallback {
    public ShaVVDreActivity activity;

    public NativeAdLoadListener(ShaVVDreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        ShaVVDreActivity.hideShimmer(activity);
    }

    @Override
    public void onAdFailedToLoad() {
        ShaVVDreActivity.hideShimmer(activity);
        activity.findViewById(R.id.layoutAd).setVisibility(View.GONE);
    }
}
