/*
 * Home's callback for a failed interstitial load.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

/**
 * Home's interstitial callback: without an ad there is nothing to show later.
 */
public class InterstitialListener {
    public HomeActivity activity;

    public InterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad() {
        // Clears Home's stored ad helper through a static accessor, so Home holds no helper after
        // the failure.
        HomeActivity.setAdHelper(activity, null);
    }
}
