package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeADVActivity;

/**
 * Home's interstitial callback: without an ad there is nothing to show later.
 */
public class InterstitialListener {
    public HomeADVActivity activity;

    public InterstitialListener(HomeADVActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad() {
        HomeADVActivity.setAdHelper(activity, null);
    }
}
