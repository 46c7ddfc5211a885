/*
 * Stores RenderActivity's single progress bar in its field and clears it again. The binding holds
 * the activity in target until unbind, which may run only once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.rendervideo;

import android.view.View;

import butterknife.Unbinder;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

public class RenderActivity_ViewBinding implements Unbinder {
    /**
     * Not null until unbind runs.
     */
    public RenderActivity target;

    /**
     * No listeners are attached, so unbind only has the one field to clear.
     */
    public RenderActivity_ViewBinding(RenderActivity target, View source) {
        this.target = target;

        // The lookup is required, so a layout without seekBarRender fails here at bind time.
        target.seekBarRender = Utils.findRequiredViewAsType(source, R.id.seekBarRender, "field 'seekBarRender'", CircleProgressBar.class);
    }

    @Override
    public void unbind() {
        // Kept in a local because this.target is cleared before the field is.
        RenderActivity target = this.target;
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the reference stops the activity from holding the view after unbinding.
        target.seekBarRender = null;
    }

}
