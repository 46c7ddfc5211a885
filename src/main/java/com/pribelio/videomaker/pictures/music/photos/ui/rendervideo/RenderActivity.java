/*
 * Shows the render screen and, during setup, sets its circular progress bar to half of a 0 to 100
 * range. seekBarRender has to be filled by RenderActivity_ViewBinding before initView uses it.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.rendervideo;

import android.os.Bundle;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.BaseActivity;

public class RenderActivity extends BaseActivity {
    /**
     * Set by RenderActivity_ViewBinding and set to null by its unbind.
     */
    public CircleProgressBar seekBarRender;

    @Override
    public int getLayoutId() {
        // The layout name is used as spelled here and must match the layout resource exactly.
        return R.layout.activfity_renrfder;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The bar always shows a fixed 50 of 100; nothing in this class changes it after setup.
        seekBarRender.setMax(100);
        seekBarRender.setProgress(50);
    }

}
