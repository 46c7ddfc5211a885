/*
 * Connects a MainActivity to the views of an inflated layout. The constructor looks up each
 * required id under source and stores the views in the activity's fields. For each clickable id it
 * also attaches one listener object, built with this binding and the activity. unbind undoes this
 * in a fixed order: it checks and clears target, nulls every activity field it set, then removes
 * the listeners through the separately kept View fields and nulls those. The listener View fields
 * are non-null only between construction and the single allowed unbind.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.xw.repo.BubbleSeekBar;

import unnamed.MusicEditClickListener;
import butterknife.internal.Utils;
import unnamed.CancelRenderClickListener;
import unnamed.LayoutPreviewClickListener;
import unnamed.PhotoEditClickListener;
import unnamed.PlayClickListener;
import unnamed.BackClickListener;
import unnamed.DoneClickListener;
import unnamed.TransportClickListener;
import unnamed.TimeClickListener;
import unnamed.FrameClickListener;
import unnamed.EffectClickListener;

/**
 * Assigns MainActivity's view fields and click listeners from source; unbind reverses both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses its null value to detect a
   * repeated call.
   */
  public MainActivity target;

  /**
   * Clickable views are also kept here, apart from the target fields, so unbind can still detach
   * their listeners after the target fields are nulled.
   */
  public View layoutPreviewView;

  public View btnPhotoEditView;

  public View btnPlayView;

  public View btnBackView;

  public View btnDoneView;

  public View btnTransportView;

  public View btnTimeView;

  public View btnFrameView;

  public View btnEffectView;

  public View btnMusicEditView;

  public View btnCancelRenderView;

  /**
   * Every lookup is required, so a layout that lacks one of these ids, or holds the wrong view
   * class at a typed id, makes ButterKnife throw here rather than leaving a field null. The
   * description strings name the field or method in that error. source is the root that is
   * searched.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
    target.imageEffect = Utils.findRequiredViewAsType(source, R.id.imageEffect, "field 'imageEffect'", ImageView.class);
    target.seekPlayer = Utils.findRequiredViewAsType(source, R.id.seekPlayer, "field 'seekPlayer'", SeekBar.class);
    // Reused for each clickable view looked up below.
    View view;
    // findRequiredView returns a plain View, so layoutPreview gets no class check; the same
    // reference goes to the activity field and to layoutPreviewView.
    view = Utils.findRequiredView(source, R.id.layoutPreview, "field 'layoutPreview' and method 'onViewClicked'");
    target.layoutPreview = view;
    layoutPreviewView = view;
    // Each click listener holds both this binding and target.
    view.setOnClickListener(new LayoutPreviewClickListener(this, target));
    // Field names differ from the layout ids: tvProgress is R.id.tvMin and tvDuration is
    // R.id.tvMax.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvProgress'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvDuration'", TextView.class);
    target.rvTransport = Utils.findRequiredViewAsType(source, R.id.rvTransport, "field 'rvTransport'", RecyclerView.class);
    target.imageFrame = Utils.findRequiredViewAsType(source, R.id.imageFrame, "field 'imageFrame'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnPhotoEdit, "field 'btnPhotoEdit' and method 'onViewClicked'");
    target.btnPhotoEdit = view;
    btnPhotoEditView = view;
    view.setOnClickListener(new PhotoEditClickListener(this, target));
    target.rvFrame = Utils.findRequiredViewAsType(source, R.id.rvFrame, "field 'rvFrame'", RecyclerView.class);
    target.rvEffect = Utils.findRequiredViewAsType(source, R.id.rvEffect, "field 'rvEffect'", RecyclerView.class);
    target.tvToastInternet = Utils.findRequiredViewAsType(source, R.id.tvToastInternet, "field 'tvToastInternet'", TextView.class);
    // seekBarTime is a BubbleSeekBar from com.xw.repo, so the layout must declare that class at
    // this id or the typed lookup throws.
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", BubbleSeekBar.class);
    // layoutRender is stored without a class check and gets no listener, so unbind only nulls it.
    target.layoutRender = Utils.findRequiredView(source, R.id.layoutRender, "field 'layoutRender'");
    target.ivBtnPreview = Utils.findRequiredViewAsType(source, R.id.ivBtnPreview, "field 'ivBtnPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClicked'");
    // btnPlay is looked up untyped and then cast, because the same view is also kept untyped in
    // btnPlayView for listener removal.
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    btnPlayView = view;
    view.setOnClickListener(new PlayClickListener(this, target));
    target.tvInternetFrame = Utils.findRequiredViewAsType(source, R.id.tvInternetFrame, "field 'tvInternetFrame'", TextView.class);
    // From btnBack to btnCancelRender, target gets no field; only this binding keeps these views,
    // just to remove their listeners later.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
    btnDoneView = view;
    view.setOnClickListener(new DoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnTransport, "method 'onViewClicked'");
    btnTransportView = view;
    view.setOnClickListener(new TransportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnTime, "method 'onViewClicked'");
    btnTimeView = view;
    view.setOnClickListener(new TimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnFrame, "method 'onViewClicked'");
    btnFrameView = view;
    view.setOnClickListener(new FrameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnEffect, "method 'onViewClicked'");
    btnEffectView = view;
    view.setOnClickListener(new EffectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnMusicEdit, "method 'onViewClicked'");
    btnMusicEditView = view;
    view.setOnClickListener(new MusicEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnCancelRender, "method 'onViewClicked'");
    btnCancelRenderView = view;
    view.setOnClickListener(new CancelRenderClickListener(this, target));
  }

  /**
   * Runs in three steps: guard and clear target, null the activity fields, then detach listeners.
   * The last step reads only this binding's own View fields, so it still works after the activity
   * fields are null.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind fails the check above instead of working on
    // cleared fields.
    this.target = null;

    // Exactly the 17 fields the constructor set are cleared; nothing else on the activity is
    // touched.
    target.imagePreview = null;
    target.imageEffect = null;
    target.seekPlayer = null;
    target.layoutPreview = null;
    target.tvProgress = null;
    target.tvDuration = null;
    target.rvTransport = null;
    target.imageFrame = null;
    target.btnPhotoEdit = null;
    target.rvFrame = null;
    target.rvEffect = null;
    target.tvToastInternet = null;
    target.seekBarTime = null;
    target.layoutRender = null;
    target.ivBtnPreview = null;
    target.btnPlay = null;
    target.tvInternetFrame = null;

    // Detaching the listeners means these views no longer hold listeners that keep this binding
    // and target referenced.
    layoutPreviewView.setOnClickListener(null);
    // Nulled right after detaching, so this binding drops its own reference to each view.
    layoutPreviewView = null;
    btnPhotoEditView.setOnClickListener(null);
    btnPhotoEditView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    // These eight views were never stored on the activity, so these fields are the only place
    // unbind can reach them.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnTransportView.setOnClickListener(null);
    btnTransportView = null;
    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
    btnFrameView.setOnClickListener(null);
    btnFrameView = null;
    btnEffectView.setOnClickListener(null);
    btnEffectView = null;
    btnMusicEditView.setOnClickListener(null);
    btnMusicEditView = null;
    btnCancelRenderView.setOnClickListener(null);
    btnCancelRenderView = null;
  }
}
