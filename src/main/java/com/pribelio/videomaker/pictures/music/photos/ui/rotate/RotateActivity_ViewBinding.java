/*
 * Connects RotateActivity to its layout. The photo view is stored on the activity, and seven
 * clickable controls each get a listener object built from this binding and the activity. The
 * control views are kept here so that unbind can remove exactly those listeners and clear the
 * photo field. Build a binding once per view tree and unbind it at most once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.rotate;

import android.view.View;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.scaleimageview.ScaleImageView;

import butterknife.internal.Utils;
import unnamed.RotateBackClickListener;
import unnamed.RotateCropClickListener;
import unnamed.RotateDoneClickListener;
import unnamed.RotateFlipXClickListener;
import unnamed.RotateFlipYClickListener;
import unnamed.RotateLeftClickListener;
import unnamed.RotateRightClickListener;

public class RotateActivity_ViewBinding implements Unbinder {
    /**
     * Not null from the constructor until unbind. A null value marks a binding that has already
     * been released.
     */
    public RotateActivity target;
    public View viewIvBack;
    public View viewIvDone;
    public View viewLayoutCrop;
    public View viewLayoutRotateL;
    public View viewLayoutRotateR;
    public View viewLayoutFlipX;
    public View viewLayoutFlipY;

    /**
     * Only the photo view becomes an activity field. The seven controls are stored only in this
     * binding, which is why their lookup descriptions mention just the method.
     */
    public RotateActivity_ViewBinding(RotateActivity target, View source) {
        this.target = target;

        // All lookups are required, so a layout missing any of these ids fails at bind time.
        target.ivPhotoEditRotate = Utils.findRequiredViewAsType(source, R.id.ivPhotoEditRotate, "field 'ivPhotoEditRotate'", ScaleImageView.class);
        View view;
        // Each clickable view is kept in a field, so unbind can later detach exactly the listener
        // that was attached here.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new RotateBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
        viewIvDone = view;
        view.setOnClickListener(new RotateDoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutCrop, "method 'onViewClicked'");
        viewLayoutCrop = view;
        view.setOnClickListener(new RotateCropClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutRotateL, "method 'onViewClicked'");
        viewLayoutRotateL = view;
        view.setOnClickListener(new RotateLeftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutRotateR, "method 'onViewClicked'");
        viewLayoutRotateR = view;
        view.setOnClickListener(new RotateRightClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutFlipX, "method 'onViewClicked'");
        viewLayoutFlipX = view;
        view.setOnClickListener(new RotateFlipXClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutFlipY, "method 'onViewClicked'");
        viewLayoutFlipY = view;
        view.setOnClickListener(new RotateFlipYClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Kept in a local because this.target is cleared before the activity's field is.
        RotateActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This is the only field the constructor set on the activity. The controls were never
        // stored there.
        target.ivPhotoEditRotate = null;

        // Clearing each listener and then the field stops these views from keeping the binding and
        // its activity reachable. The field must be cleared after its listener, not before.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewIvDone.setOnClickListener(null);
        this.viewIvDone = null;
        this.viewLayoutCrop.setOnClickListener(null);
        this.viewLayoutCrop = null;
        this.viewLayoutRotateL.setOnClickListener(null);
        this.viewLayoutRotateL = null;
        this.viewLayoutRotateR.setOnClickListener(null);
        this.viewLayoutRotateR = null;
        this.viewLayoutFlipX.setOnClickListener(null);
        this.viewLayoutFlipX = null;
        this.viewLayoutFlipY.setOnClickListener(null);
        this.viewLayoutFlipY = null;
    }

}
