package unnamed;

/**
 * Handle of a loaded interstitial that Home would show before the next screen. AdMob is not served
 * here, so none is ever made and HomeActivity.adHelper stays null.
 */
public class AdHelper {
}
