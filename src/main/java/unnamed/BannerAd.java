package unnamed;

/**
 * Handle of one banner ad (an AdMob AdView in the original). AdMob is not served here, so none is
 * ever made and the screens hold null.
 */
public class BannerAd {
}
