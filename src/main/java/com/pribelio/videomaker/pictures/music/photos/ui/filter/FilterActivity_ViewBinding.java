/*
 * Looks up the GPU view and both recycler rows in the source view and stores them on the
 * FilterActivity. It then sets click listeners on the back and done buttons, each given this
 * binding and the activity. unbind reverses both steps and may run only once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.BackClickListener;
import butterknife.internal.Utils;
import unnamed.DoneClickListener;

/**
 * Binds the image view and both filter rows, and attaches the back and done buttons. The quoted
 * names appear in the error if an id is missing.
 */
public class FilterActivity_ViewBinding implements Unbinder {
  public FilterActivity target;

  public View backView;

  public View doneView;

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at the first missing id or wrong type, so the fields after it stay unset.
    target.gpuImageView = Utils.findRequiredViewAsType(source, R.id.gpuImageView, "field 'gpuImageView'", GPUImageView.class);
    target.rvFilterParent = Utils.findRequiredViewAsType(source, R.id.rvFilterParent, "field 'rvFilterParent'", RecyclerView.class);
    target.rvFilterItem = Utils.findRequiredViewAsType(source, R.id.rvFilterItem, "field 'rvFilterItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    // The buttons are kept so unbind can remove their listeners.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
    doneView = view;
    // Both listener objects receive this binding as well as the activity.
    view.setOnClickListener(new DoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws instead of repeating.
    this.target = null;

    // These activity fields stay null from here on, so activity code that runs after unbind must
    // not use them.
    target.gpuImageView = null;
    target.rvFilterParent = null;
    target.rvFilterItem = null;

    // Detaching the listeners stops the buttons from referring to this binding after unbind.
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
