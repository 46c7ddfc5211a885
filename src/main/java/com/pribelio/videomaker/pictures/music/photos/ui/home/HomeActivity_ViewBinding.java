/*
 * Connects HomeActivity to its inflated views. The constructor fills three activity fields and
 * attaches one listener per clickable view, handing each listener this binding and the activity.
 * findRequiredView throws when an id is absent, so the activity layout must contain all nine ids
 * looked up here. unbind nulls the three activity fields, detaches the six listeners and drops its
 * stored views.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.CreateVideoClickListener;
import unnamed.InformationClickListener;
import unnamed.LanguageClickListener;
import unnamed.MyStudioClickListener;
import unnamed.RateUsClickListener;
import unnamed.ShareClickListener;
import butterknife.internal.Utils;

/**
 * Binds HomeActivity's views and routes all six clickable views to onViewClicked through
 * listener classes; unbind reverses this.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  public HomeActivity target;

  public View createVideoView;

  public View myStudioView;

  public View rateUsView;

  public View languageView;

  public View shareView;

  public View informationView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and copied into its own field right after.
    View view;
    target.layoutMain = Utils.findRequiredView(source, R.id.layoutMain, "field 'layoutMain'");
    // A view with this id that is not an ImageView makes this call throw.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.layoutBanner = Utils.findRequiredView(source, R.id.layoutBanner, "field 'layoutBanner'");
    // Each clickable view is kept in a field so unbind can detach its listener. Every id here must
    // also be handled in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnCreateVideo, "method 'onViewClicked'");
    createVideoView = view;
    view.setOnClickListener(new CreateVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnMyStudio, "method 'onViewClicked'");
    myStudioView = view;
    view.setOnClickListener(new MyStudioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutRateus, "method 'onViewClicked'");
    rateUsView = view;
    view.setOnClickListener(new RateUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutLanguage, "method 'onViewClicked'");
    languageView = view;
    view.setOnClickListener(new LanguageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutShare, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutInformation, "method 'onViewClicked'");
    informationView = view;
    view.setOnClickListener(new InformationClickListener(this, target));
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listeners removes the references between the views and the
    // activity.
    target.layoutMain = null;
    target.ivBanner = null;
    target.layoutBanner = null;

    createVideoView.setOnClickListener(null);
    createVideoView = null;
    myStudioView.setOnClickListener(null);
    myStudioView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    informationView.setOnClickListener(null);
    informationView = null;
  }
}
