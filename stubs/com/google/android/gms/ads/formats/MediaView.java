/*
 * Stand-in for AdMob's com.google.android.gms.ads.formats.MediaView, the view an ad's image or video
 * goes into. No ad is ever served, so it stays empty.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
