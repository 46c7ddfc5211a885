/*
 * Stand-in for AdMob's com.google.android.gms.ads.formats.UnifiedNativeAd (play-services-ads is not on
 * Maven Central). Only the members the app calls; no ad is ever served, so nothing creates one.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class UnifiedNativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public abstract Image getIcon();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract void destroy();
}
