/*
 * Connects a native-ad row holder to its inflated view. The constructor assigns the holder's
 * public fields, and unbind sets them back to null.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sortimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.formats.MediaView;
import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Binds the seven asset views of the native ad row. Every id is required, so a layout missing any
 * one of them fails at bind time.
 */
public class SortPhotoAdapter$ViewHolderAds_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  public SortPhotoAdapter.ViewHolderAds target;

  /**
   * source is the row's root view, which the adapter's ViewHolderAds constructor passes through
   * ButterKnife.bind.
   */
  public SortPhotoAdapter$ViewHolderAds_ViewBinding(SortPhotoAdapter.ViewHolderAds target,
      View source) {
    this.target = target;

    target.ad_app_icon = Utils.findRequiredViewAsType(source, R.id.ad_app_icon, "field 'ad_app_icon'", ImageView.class);
    target.ad_headline = Utils.findRequiredViewAsType(source, R.id.ad_headline, "field 'ad_headline'", TextView.class);
    target.ad_advertiser = Utils.findRequiredViewAsType(source, R.id.ad_advertiser, "field 'ad_advertiser'", TextView.class);
    target.ad_stars = Utils.findRequiredViewAsType(source, R.id.ad_stars, "field 'ad_stars'", RatingBar.class);
    // The view under ad_media must be a MediaView; any other type fails this lookup.
    target.ad_media = Utils.findRequiredViewAsType(source, R.id.ad_media, "field 'ad_media'", MediaView.class);
    target.ad_body = Utils.findRequiredViewAsType(source, R.id.ad_body, "field 'ad_body'", TextView.class);
    target.ad_call_to_action = Utils.findRequiredViewAsType(source, R.id.ad_call_to_action, "field 'ad_call_to_action'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbinding works only once; a second call throws. Nulling the fields releases the row's views
    // from the holder.
    SortPhotoAdapter.ViewHolderAds target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_app_icon = null;
    target.ad_headline = null;
    target.ad_advertiser = null;
    target.ad_stars = null;
    target.ad_media = null;
    target.ad_body = null;
    target.ad_call_to_action = null;
  }
}
