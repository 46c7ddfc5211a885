package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPVVDhotoFragment;

/**
 * Banner of the sort screen: the shimmer stops either way; without a banner the ad area goes too.
 */
public class SortBannerAdListener implements BannerAdHelper.BannerAdCallback {
    public SortPVVDhotoFragment fragment;
    // The fragment's root view, which holds the ad area
    public View view;

    public SortBannerAdListener(SortPVVDhotoFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        SortPVVDhotoFragment.hideShimmerOf(fragment);
    }

    @Override
    public void onAdFailedToLoad() {
        SortPVVDhotoFragment.hideShimmerOf(fragment);
        view.findViewById(R.id.layoutAd).setVisibility(View.GONE);
    }
}
