/*
 * Connects a MyStudioActivity to the views under a root view. The constructor stores the list, two
 * headers, the count label, the selection bar and the menu icon on the activity, then gives the
 * menu, back and delete icons listener objects that hold both this binding and the activity.
 * unbind reverses both steps. Build a binding once per view tree and unbind it at most once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.mystudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;
import unnamed.IvBackClickListener;
import unnamed.IvDeleteClickListener;
import unnamed.IvMenuClickListener;

/**
 * Binds the activity's views and sends the clicks on ivMenu, ivBack and ivDelete to onViewClicked.
 */
public class MyStudioActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value marks a binding that has
   * already been released.
   */
  public MyStudioActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View ivMenuView;

  public View ivBackView;

  public View ivDeleteView;

  @UiThread
  public MyStudioActivity_ViewBinding(final MyStudioActivity target, View source) {
    this.target = target;

    target.rvMyStudio = Utils.findRequiredViewAsType(source, R.id.rvMyStudio, "field 'rvMyStudio'", RecyclerView.class);
    target.txtMyStudioCenter = Utils.findRequiredViewAsType(source, R.id.txtMyStudioCenter, "field 'txtMyStudioCenter'", TextView.class);
    target.txtMyStudioLeft = Utils.findRequiredViewAsType(source, R.id.txtMyStudioLeft, "field 'txtMyStudioLeft'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
    View view;
    // The description names both uses, so a failed lookup reports that the field and the click
    // handler both needed this view.
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onViewClicked'");
    // ivMenu is both a field and a click source, so it is looked up once and then cast.
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new IvMenuClickListener(this, target));
    // ivBack and ivDelete only get click handlers and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new IvDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local because this.target is cleared before the activity's fields are.
    MyStudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat unbind hits the check and throws.
    this.target = null;

    // Only the fields that the constructor set on the activity are cleared. Back and delete have
    // no activity field, so their only cleanup is below.
    target.rvMyStudio = null;
    target.txtMyStudioCenter = null;
    target.txtMyStudioLeft = null;
    target.tvCount = null;
    target.llSelect = null;
    target.ivMenu = null;

    // The listeners hold this binding and the activity. Detaching them lets the views drop those
    // references.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
