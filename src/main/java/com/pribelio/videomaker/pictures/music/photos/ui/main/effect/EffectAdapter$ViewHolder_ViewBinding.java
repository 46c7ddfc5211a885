/*
 * Binds one EffectAdapter.ViewHolder to its item view. The constructor runs each lookup against
 * source, and a missing id or a wrong class at a typed id makes it throw. unbind later uses target
 * both as the holder to clear and as a once-only flag.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main.effect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Assigns the four view fields of EffectAdapter.ViewHolder from the item view, and nulls them
 * all on unbind.
 */
public class EffectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EffectAdapter.ViewHolder target;

  /**
   * imageViewEffect, tvTitle and ivDownload are class-checked as they are fetched; all four ids
   * must exist under source.
   */
  public EffectAdapter$ViewHolder_ViewBinding(EffectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageViewEffect = Utils.findRequiredViewAsType(source, R.id.imageViewEffect, "field 'imageViewEffect'", ImageView.class);
    // imageViewCheck is fetched as a plain View, which matches its field type, so no type check or
    // cast is made.
    target.imageViewCheck = Utils.findRequiredView(source, R.id.imageViewCheck, "field 'imageViewCheck'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
  }

  @Override
  public void unbind() {
    EffectAdapter.ViewHolder target = this.target;
    // unbind may run only once; because target was nulled on the first call, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these four fields are cleared; the holder object and the views themselves are left
    // alone.
    target.imageViewEffect = null;
    target.imageViewCheck = null;
    target.tvTitle = null;
    target.ivDownload = null;
  }
}
