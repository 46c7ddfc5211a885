/*
 * Reacts to the banner ad's result on the sort screen through BannerAdHelper's callback. Either
 * way the fragment's loading shimmer is hidden through SortPhotoFragment.hideShimmerOf, and on a
 * failure the ad area inside the given root view is also taken out of the layout.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment;

/**
 * Banner of the sort screen: the shimmer stops either way; without a banner the ad area goes too.
 */
public class SortBannerAdListener implements BannerAdHelper.BannerAdCallback {
    public SortPhotoFragment fragment;
    // The fragment's root view, which holds the ad area
    public View view;

    public SortBannerAdListener(SortPhotoFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        SortPhotoFragment.hideShimmerOf(fragment);
    }

    @Override
    public void onAdFailedToLoad() {
        SortPhotoFragment.hideShimmerOf(fragment);
        // GONE rather than INVISIBLE, so the empty ad slot takes up no room.
        view.findViewById(R.id.layoutAd).setVisibility(View.GONE);
    }
}
