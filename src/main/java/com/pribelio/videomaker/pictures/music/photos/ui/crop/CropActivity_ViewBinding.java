/*
 * Connects CropActivity's layout to the activity. The constructor looks up every required view and
 * stores five of them in the activity's fields. It gives each of the eighteen clickable views its
 * own listener object, built from this binding and the activity. unbind undoes all of this. The
 * constructor needs the activity's views to be present in source, because each lookup fails at
 * once on a missing id. unbind may run only once, and it relies on every stored view field still
 * being set.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.crop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.imagecropper.CropImageView;

import unnamed.BtnBackClickListener;
import unnamed.BtnDoneClickListener;
import unnamed.BtnOvalClickListener;
import unnamed.BtnRecClickListener;
import unnamed.Ratio1016ClickListener;
import unnamed.Ratio1610ClickListener;
import unnamed.Ratio169ClickListener;
import unnamed.Ratio11ClickListener;
import unnamed.Ratio23ClickListener;
import unnamed.Ratio32ClickListener;
import unnamed.Ratio34ClickListener;
import unnamed.Ratio35ClickListener;
import unnamed.Ratio43ClickListener;
import unnamed.Ratio45ClickListener;
import unnamed.Ratio53ClickListener;
import unnamed.Ratio54ClickListener;
import unnamed.Ratio916ClickListener;
import unnamed.RatioCustomClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife finds this class by the activity's class name plus "_ViewBinding". It fills the
 * activity's view fields and attaches a click listener to each of the eighteen views handled by
 * onViewClicked.
 */
public class CropActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which is how a second unbind is detected.
   */
  public CropActivity target;

  /**
   * One field is kept for each clicked view so that unbind can detach its listener. The activity
   * holds no reference to most of these views.
   */
  public View btnRecView;

  public View btnOvalView;

  public View btnBackView;

  public View btnDoneView;

  public View ratioCustomView;

  public View ratio11View;

  public View ratio23View;

  public View ratio32View;

  public View ratio34View;

  public View ratio35View;

  public View ratio43View;

  public View ratio45View;

  public View ratio53View;

  public View ratio54View;

  public View ratio916View;

  public View ratio1016View;

  public View ratio169View;

  public View ratio1610View;

  public CropActivity_ViewBinding(final CropActivity target, View source) {
    this.target = target;

    // Reused for each clicked view in turn. Its value is stored in the matching field before the
    // next lookup replaces it.
    View view;
    // findRequiredViewAsType fails immediately if the id is absent or the view is not a
    // CropImageView, instead of leaving the field null.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    // viewSquare and viewOval are plain View fields, so no cast is needed.
    target.viewSquare = Utils.findRequiredView(source, R.id.viewSquare, "field 'viewSquare'");
    target.viewOval = Utils.findRequiredView(source, R.id.viewOval, "field 'viewOval'");
    // btnRec is both a field and a click source. The same looked-up view supplies both, and its
    // listener is kept for removal.
    view = Utils.findRequiredView(source, R.id.btnRec, "field 'btnRec' and method 'onViewClicked'");
    // castView checks the type of the view that was already found, instead of looking it up a
    // second time.
    target.btnRec = Utils.castView(view, R.id.btnRec, "field 'btnRec'", ImageView.class);
    btnRecView = view;
    // The description names onViewClicked as the handler these clicks lead to. That method picks
    // its case from the clicked view's id.
    view.setOnClickListener(new BtnRecClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnOval, "field 'btnOval' and method 'onViewClicked'");
    target.btnOval = Utils.castView(view, R.id.btnOval, "field 'btnOval'", ImageView.class);
    btnOvalView = view;
    view.setOnClickListener(new BtnOvalClickListener(this, target));
    // Back, Done and the ratio buttons are click-only. They are stored here solely so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new BtnBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
    btnDoneView = view;
    view.setOnClickListener(new BtnDoneClickListener(this, target));
    // Every ratio view follows the same three steps: look it up, keep it in its own field and
    // attach its listener. Adding a ratio needs all three here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ratioCustom, "method 'onViewClicked'");
    ratioCustomView = view;
    view.setOnClickListener(new RatioCustomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_1_1, "method 'onViewClicked'");
    ratio11View = view;
    view.setOnClickListener(new Ratio11ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_2_3, "method 'onViewClicked'");
    ratio23View = view;
    view.setOnClickListener(new Ratio23ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_3_2, "method 'onViewClicked'");
    ratio32View = view;
    view.setOnClickListener(new Ratio32ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_3_4, "method 'onViewClicked'");
    ratio34View = view;
    view.setOnClickListener(new Ratio34ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_3_5, "method 'onViewClicked'");
    ratio35View = view;
    view.setOnClickListener(new Ratio35ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_4_3, "method 'onViewClicked'");
    ratio43View = view;
    view.setOnClickListener(new Ratio43ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_4_5, "method 'onViewClicked'");
    ratio45View = view;
    view.setOnClickListener(new Ratio45ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_5_3, "method 'onViewClicked'");
    ratio53View = view;
    view.setOnClickListener(new Ratio53ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_5_4, "method 'onViewClicked'");
    ratio54View = view;
    view.setOnClickListener(new Ratio54ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_9_16, "method 'onViewClicked'");
    ratio916View = view;
    view.setOnClickListener(new Ratio916ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_10_16, "method 'onViewClicked'");
    ratio1016View = view;
    view.setOnClickListener(new Ratio1016ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_16_9, "method 'onViewClicked'");
    ratio169View = view;
    view.setOnClickListener(new Ratio169ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ratio_16_10, "method 'onViewClicked'");
    ratio1610View = view;
    view.setOnClickListener(new Ratio1610ClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The field is copied to a local first, so the rest of unbind can still use the activity after
    // the field is cleared.
    CropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a second unbind throws and leaves everything
    // unchanged.
    this.target = null;

    // Only the five views the activity holds are cleared on the target. The click-only views exist
    // only in this binding's own fields.
    target.cropImageView = null;
    target.viewSquare = null;
    target.viewOval = null;
    // btnRec and btnOval are also stored in this binding's own fields, and their listeners are
    // removed below like the others.
    target.btnRec = null;
    target.btnOval = null;

    // Each listener was built with the activity. Detaching it means the views no longer reach the
    // activity after unbind.
    btnRecView.setOnClickListener(null);
    // Each field is set to null right after its listener is removed, so this binding no longer
    // holds the view either.
    btnRecView = null;
    btnOvalView.setOnClickListener(null);
    btnOvalView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    ratioCustomView.setOnClickListener(null);
    ratioCustomView = null;
    ratio11View.setOnClickListener(null);
    ratio11View = null;
    ratio23View.setOnClickListener(null);
    ratio23View = null;
    ratio32View.setOnClickListener(null);
    ratio32View = null;
    ratio34View.setOnClickListener(null);
    ratio34View = null;
    ratio35View.setOnClickListener(null);
    ratio35View = null;
    ratio43View.setOnClickListener(null);
    ratio43View = null;
    ratio45View.setOnClickListener(null);
    ratio45View = null;
    ratio53View.setOnClickListener(null);
    ratio53View = null;
    ratio54View.setOnClickListener(null);
    ratio54View = null;
    ratio916View.setOnClickListener(null);
    ratio916View = null;
    ratio1016View.setOnClickListener(null);
    ratio1016View = null;
    ratio169View.setOnClickListener(null);
    ratio169View = null;
    // The constructor set all eighteen fields and only unbind clears them, so on the single
    // allowed call each line above finds its view.
    ratio1610View.setOnClickListener(null);
    ratio1610View = null;
  }
}
