/*
 * Looks up the sort screen's views in the inflated source view, stores the grid in the fragment
 * and attaches a click listener to each of the three buttons. unbind undoes all of it.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sortimage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.SortBackClickListener;
import butterknife.internal.Utils;
import unnamed.SortAddPhotoClickListener;
import unnamed.SortDoneClickListener;

/**
 * Each lookup is required, so a layout missing rvSortImage, ivBack, ivAddPhoto or ivDone fails at
 * bind time rather than on first use.
 */
public class SortPhotoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public SortPhotoFragment target;

  /**
   * The three button views are kept here so that unbind can detach their listeners.
   */
  public View viewBack;

  public View viewAddPhoto;

  public View viewDone;

  /**
   * Each listener is given this binding and the fragment. rvSortImage is assigned here, and
   * onViewCreated relies on it.
   */
  public SortPhotoFragment_ViewBinding(final SortPhotoFragment target, View source) {
    this.target = target;

    View view;
    target.rvSortImage = Utils.findRequiredViewAsType(source, R.id.rvSortImage, "field 'rvSortImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new SortBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivAddPhoto, "method 'onViewClicked'");
    viewAddPhoto = view;
    view.setOnClickListener(new SortAddPhotoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
    viewDone = view;
    view.setOnClickListener(new SortDoneClickListener(this,target));
  }

  @Override
  public void unbind() {
    // Unbinding works only once; a second call throws. Clearing the listeners stops the three
    // views from keeping a reference to the fragment.
    SortPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the grid field lives on the fragment; the buttons were never stored there.
    target.rvSortImage = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
