/*
 * Looks up a studio row's eight views under the given root and stores them in the
 * MyStudioAdapter.ViewHolder fields, and clears them again on unbind. The holder's constructor
 * runs this through ButterKnife.bind before it attaches its click listeners, which is why those
 * fields are already filled when the listeners go on. unbind may run at most once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.mystudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Fills the eight row views of a studio item into the holder fields.
 */
public class MyStudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind. The null value is what shows that a binding has
   * already been used.
   */
  public MyStudioAdapter.ViewHolder target;

  @UiThread
  public MyStudioAdapter$ViewHolder_ViewBinding(MyStudioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only clicks are used on this view, so it is kept as a plain View.
    target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    // Each lookup is required and typed, so a missing id or a view of another class throws when
    // the holder is created. The error names the field.
    target.ivItemMyStudio = Utils.findRequiredViewAsType(source, R.id.ivItemMyStudio, "field 'ivItemMyStudio'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txtSize, "field 'txtSize'", TextView.class);
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.ivCheckBox, "field 'ivCheckBox'", ImageView.class);
    target.ivInfor = Utils.findRequiredViewAsType(source, R.id.ivInfor, "field 'ivInfor'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
  }

  /**
   * No listeners are attached here, so unlike the activity binding there is nothing to detach.
   * unbind only clears fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyStudioAdapter.ViewHolder target = this.target;
    // Single use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call fails the check above.
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.llItem = null;
    target.ivItemMyStudio = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtSize = null;
    target.ivCheckBox = null;
    target.ivInfor = null;
    target.tvDuration = null;
  }
}
