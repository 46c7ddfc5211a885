/*
 * Looks up LightActivity's required views by id under a source view, stores them in the activity's
 * fields, and attaches click listeners to the back and done views. Each lookup is required, so the
 * constructor must run once the layout holding these ids is in place; ButterKnife raises an error
 * naming the field when an id is missing. unbind is the counterpart: it nulls the activity's view
 * fields and detaches both listeners.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.light;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.BackClickListener;
import unnamed.DoneClickListener;
import butterknife.internal.Utils;

/**
 * Binds LightActivity's editing views and routes back and done to onViewClicked; unbind
 * reverses this.
 */
public class LightActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  public LightActivity target;

  public View backView;

  public View doneView;

  public LightActivity_ViewBinding(final LightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; the quoted text names the field in the
    // error raised when the id is missing or the view has another type.
    target.ivPhotoEditLight = Utils.findRequiredViewAsType(source, R.id.ivPhotoEditLight, "field 'ivPhotoEditLight'", ImageView.class);
    target.seekBarLight = Utils.findRequiredViewAsType(source, R.id.seekBarLight, "field 'seekBarLight'", SeekBar.class);
    target.rvLight = Utils.findRequiredViewAsType(source, R.id.rvLight, "field 'rvLight'", RecyclerView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tvAlpha, "field 'tvAlpha'", TextView.class);
    // layoutAlpha is bound as a plain View; onLightSelected only toggles its visibility.
    target.layoutAlpha = Utils.findRequiredView(source, R.id.layoutAlpha, "field 'layoutAlpha'");
    // Both clickable views are kept so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    // The listener is given this binding and the target; the click handling itself lives in
    // BackClickListener, and likewise DoneClickListener below.
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    LightActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above rejects a repeat call even if a
    // later line throws.
    this.target = null;

    target.ivPhotoEditLight = null;
    target.seekBarLight = null;
    target.rvLight = null;
    target.tvAlpha = null;
    target.layoutAlpha = null;

    // backView and doneView are always assigned in the constructor, so they are non-null on the
    // first unbind.
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
