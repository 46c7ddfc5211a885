/*
 * Connects the online list's ad holder to the asset views of its row, and releases them. The
 * constructor runs when ButterKnife.bind is called from the holder's constructor and writes each
 * found view into the holder field of the same name. unbind nulls the same six fields, after which
 * the holder cannot fill an ad.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Fills the ad holder's six fields from the inflated view by id. Every lookup is required, so a
 * missing id or a view of another type fails when the holder is built.
 */
public class MusicOnlineAdapter$ViewHolderAds_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear this holder's fields; null after the first unbind.
   */
  public MusicOnlineAdapter.ViewHolderAds target;

  public MusicOnlineAdapter$ViewHolderAds_ViewBinding(MusicOnlineAdapter.ViewHolderAds target,
      View source) {
    this.target = target;

    // The third argument names the field and only appears in the exception message when the lookup
    // fails.
    target.ad_app_icon = Utils.findRequiredViewAsType(source, R.id.ad_app_icon, "field 'ad_app_icon'", ImageView.class);
    target.ad_headline = Utils.findRequiredViewAsType(source, R.id.ad_headline, "field 'ad_headline'", TextView.class);
    target.ad_advertiser = Utils.findRequiredViewAsType(source, R.id.ad_advertiser, "field 'ad_advertiser'", TextView.class);
    target.ad_stars = Utils.findRequiredViewAsType(source, R.id.ad_stars, "field 'ad_stars'", RatingBar.class);
    target.ad_body = Utils.findRequiredViewAsType(source, R.id.ad_body, "field 'ad_body'", TextView.class);
    target.ad_call_to_action = Utils.findRequiredViewAsType(source, R.id.ad_call_to_action, "field 'ad_call_to_action'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken into a local so the fields can still be cleared after the stored reference is dropped.
    MusicOnlineAdapter.ViewHolderAds target = this.target;
    // unbind may run only once; a second call throws because target is already null. The reference
    // is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_app_icon = null;
    target.ad_headline = null;
    target.ad_advertiser = null;
    target.ad_stars = null;
    target.ad_body = null;
    target.ad_call_to_action = null;
  }
}
