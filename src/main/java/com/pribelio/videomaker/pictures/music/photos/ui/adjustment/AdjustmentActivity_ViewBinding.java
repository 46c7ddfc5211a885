/*
 * Wires the adjustment screen's layout to AdjustmentActivity. It assigns the seek bar, GPU preview
 * and percentage label to the activity's fields and attaches a separate click listener object to
 * the back, done and seven tool views. Each listener receives both this binding and the activity.
 * The constructor must run before the activity's initView uses those fields, and unbind reverses
 * all of this exactly once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.adjustment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.BackClickListener;
import unnamed.BrightnessClickListener;
import butterknife.internal.Utils;
import unnamed.ContrastClickListener;
import unnamed.DoneClickListener;
import unnamed.HueClickListener;
import unnamed.SaturationClickListener;
import unnamed.SharpenClickListener;
import unnamed.TemperatureClickListener;
import unnamed.VignetteClickListener;

/**
 * Binds the activity's views and click listeners, and unbind undoes every one of them.
 */
public class AdjustmentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and a null value marks the binding as already cleared.
     */
    public AdjustmentActivity activity;
    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    public View ivBackView;
    public View ivDoneView;
    public View layoutBrightnessView;
    public View layoutContrastView;
    public View layoutHueView;
    public View layoutSaturationView;
    public View layoutSharpenView;
    public View layoutTemperatureView;
    public View layoutVignetteView;

    public AdjustmentActivity_ViewBinding(AdjustmentActivity activity, View view) {
        this.activity = activity;
        // initView and the click handlers use these fields without null checks, so they must be
        // bound before those run.
        activity.seekBarAdjustment = Utils.findRequiredViewAsType(view, R.id.seekBarAdjustment, "field 'seekBarAdjustment'", SeekBar.class);
        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view has another type. The quoted text only names the field in that message.
        activity.gpuImageView = Utils.findRequiredViewAsType(view, R.id.gpuImageView, "field 'gpuImageView'", GPUImageView.class);
        activity.tvAlpha = Utils.findRequiredViewAsType(view, R.id.tvAlpha, "field 'tvAlpha'", TextView.class);
        // Each clickable view is kept in a field so that unbind can clear its listener later.
        View ivBack = Utils.findRequiredView(view, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = ivBack;
        // Each tool gets its own listener class, but every one is built the same way from this
        // binding and the activity.
        ivBack.setOnClickListener(new BackClickListener(this, activity));
        View ivDone = Utils.findRequiredView(view, R.id.ivDone, "method 'onViewClicked'");
        ivDoneView = ivDone;
        ivDone.setOnClickListener(new DoneClickListener(this, activity));
        View layoutBrightness = Utils.findRequiredView(view, R.id.layoutBrightness, "method 'onViewClicked'");
        layoutBrightnessView = layoutBrightness;
        layoutBrightness.setOnClickListener(new BrightnessClickListener(this, activity));
        View layoutContrast = Utils.findRequiredView(view, R.id.layoutContrast, "method 'onViewClicked'");
        layoutContrastView = layoutContrast;
        layoutContrast.setOnClickListener(new ContrastClickListener(this, activity));
        View layoutHue = Utils.findRequiredView(view, R.id.layoutHue, "method 'onViewClicked'");
        layoutHueView = layoutHue;
        layoutHue.setOnClickListener(new HueClickListener(this, activity));
        View layoutSaturation = Utils.findRequiredView(view, R.id.layoutSaturation, "method 'onViewClicked'");
        layoutSaturationView = layoutSaturation;
        layoutSaturation.setOnClickListener(new SaturationClickListener(this, activity));
        View layoutSharpen = Utils.findRequiredView(view, R.id.layoutSharpen, "method 'onViewClicked'");
        layoutSharpenView = layoutSharpen;
        layoutSharpen.setOnClickListener(new SharpenClickListener(this, activity));
        // The temperature view uses the lowercase id layouttemperature, the same id that
        // AdjustmentActivity uses in layoutIds and onViewClicked.
        View layoutTemperature = Utils.findRequiredView(view, R.id.layouttemperature, "method 'onViewClicked'");
        layoutTemperatureView = layoutTemperature;
        layoutTemperature.setOnClickListener(new TemperatureClickListener(this, activity));
        View layoutVignette = Utils.findRequiredView(view, R.id.layoutVignette, "method 'onViewClicked'");
        layoutVignetteView = layoutVignette;
        layoutVignette.setOnClickListener(new VignetteClickListener(this, activity));
    }

    @Override
    public void unbind() {
        // A second unbind finds activity already null and throws. That is why the reference is
        // cleared before anything else.
        AdjustmentActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // After this point the activity's view fields are null, so any later call that touches
        // them would throw.
        activity.seekBarAdjustment = null;
        activity.gpuImageView = null;
        activity.tvAlpha = null;
        // Clearing the listeners stops the views from holding references to this binding and to
        // the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDoneView.setOnClickListener(null);
        ivDoneView = null;
        layoutBrightnessView.setOnClickListener(null);
        layoutBrightnessView = null;
        layoutContrastView.setOnClickListener(null);
        layoutContrastView = null;
        layoutHueView.setOnClickListener(null);
        layoutHueView = null;
        layoutSaturationView.setOnClickListener(null);
        layoutSaturationView = null;
        layoutSharpenView.setOnClickListener(null);
        layoutSharpenView = null;
        layoutTemperatureView.setOnClickListener(null);
        layoutTemperatureView = null;
        layoutVignetteView.setOnClickListener(null);
        layoutVignetteView = null;
    }
}
