package unnamed;

/**
 * Handle of a banner ad (AdMob's AdView in the real app). Ads are not served here, so no banner is
 * ever made.
 */
public class BannerAdView {
}
