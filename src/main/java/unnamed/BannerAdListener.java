/*
 * Failure handler for My Studio's banner, called from BannerAdManager.loadBanner.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

/**
 * My Studio's banner callback: without an ad the shimmer stops and the ad area goes.
 */
public class BannerAdListener {
    public MyStudioActivity activity;

    public BannerAdListener(MyStudioActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad() {
        activity.hideShimmer();
        // Found by id on each call; if My Studio's layout lacks layoutAd, findViewById returns
        // null and this throws NullPointerException.
        activity.findViewById(R.id.layoutAd).setVisibility(View.GONE);
    }
}
