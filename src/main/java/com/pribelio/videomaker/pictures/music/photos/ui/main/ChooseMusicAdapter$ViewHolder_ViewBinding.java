/*
 * Looks up the name text view and selection image of a ChooseMusicAdapter.ViewHolder in its row
 * view and sets them on the holder, then sets them back to null on unbind. A missing view or a
 * view of the wrong type makes the lookup fail rather than leave a field null.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

public class ChooseMusicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChooseMusicAdapter.ViewHolder target;

  public ChooseMusicAdapter$ViewHolder_ViewBinding(ChooseMusicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNameMusic = Utils.findRequiredViewAsType(source, R.id.tvNameMusic, "field 'tvNameMusic'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseMusicAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call clears the stored target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameMusic = null;
    target.ivSelect = null;
  }
}
