/*
 * Lets the user adjust brightness, contrast, hue, saturation, sharpness, white-balance temperature
 * and vignette on the photo at Constants.EDIT_PHOTO_PATH, with a live preview in a GPUImageView.
 * Tapping a tool row sets currentMode, the seek bar maximum and its starting progress.
 * applyAdjustment copies the bar's progress into the shared Adjustments object for the current
 * mode only. applyFilters then rebuilds a filter group from all seven stored values. The seven
 * filter objects are created once, added to filters in initView in a fixed order and updated in
 * place afterwards. Saving shows a loading dialog and starts ApplyRunnable on a background thread,
 * and the dialog is dismissed when the activity stops or is destroyed.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.adjustment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.ApplyRunnable;
import unnamed.Constants;
import unnamed.BaseActivity;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import unnamed.DialogUtils;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import unnamed.Adjustments;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.SeekBarListener;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Edits the image at AppConstants.imagePath with seven adjustments. A single seek bar is shared
 * between them, and currentMode decides which value it reads and writes.
 */
public class AdjustmentActivity extends BaseActivity {
    /**
     * Shared by all seven tools. Its max and progress are reset on every tool switch, so its value
     * only has meaning together with currentMode.
     */
    public SeekBar seekBarAdjustment;
    /**
     * Created in initView and null before that, which is why saveImage and the lifecycle methods
     * check it.
     */
    public Dialog progressDialog;

    /**
     * Holds the last value chosen for each mode in seek-bar units, with brightness, contrast and
     * saturation divided by 100, so switching tools keeps earlier choices.
     */
    public Adjustments adjustments;
    /**
     * Null until selectBrightness runs in initView. It decides which Adjustments field
     * applyAdjustment writes and which maximum updateAlphaText divides by.
     */
    public AdjustmentMode currentMode;
    /**
     * Must hold every tool layout id: highlightLayout walks this array and calls findViewById on
     * each entry.
     */
    public int[] layoutIds = {R.id.layoutBrightness, R.id.layoutContrast,
            R.id.layoutHue, R.id.layoutSaturation,
            R.id.layoutSharpen, R.id.layouttemperature,
            R.id.layoutVignette};

    /**
     * Seek bar maximum for each mode, and the divisor that updateAlphaText uses for the
     * percentage.
     */
    public int brightnessMax = 100;
    public int contrastMax = 100;
    public int hueMax = 360;
    public int saturationMax = 200;
    public int sharpenMax = 200;
    public int temperatureMax = 4000;
    public int vignetteMax = 200;

    public enum AdjustmentMode {
        BRIGHTNESS, CONTRAST, HUE, SATURATION, SHARPEN, TEMPERATURE, VIGNETTE
    }

    public GPUImageView gpuImageView;
    public TextView tvAlpha;

    /**
     * Static entry points that let other classes reach these instance members. They add no logic
     * of their own.
     */
    public static void runApplyAdjustment(AdjustmentActivity activity) {
        activity.applyAdjustment();
    }

    public static void runUpdateAlphaText(AdjustmentActivity activity, int progress) {
        activity.updateAlphaText(progress);
    }

    public static Dialog getProgressDialog(AdjustmentActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Starts every value at its midpoint: 0.5, 0.5, 180, 1.0, 100, 2000 and vignette 0.
        // applyFilters turns these into brightness 0, contrast 1.0, hue 0, saturation 1.0,
        // sharpness 0, temperature 5000 and vignette start 2.55.
        adjustments = new Adjustments(brightnessMax / 200f, contrastMax / 200f, hueMax / 2, saturationMax / 200f, sharpenMax / 2, temperatureMax / 2, 0f);

        // This order is fixed because applyFilters replaces entries by index 0 to 6.
        filters.add(brightnessFilter);
        filters.add(contrastFilter);
        filters.add(hueFilter);
        filters.add(saturationFilter);
        filters.add(sharpenFilter);
        filters.add(temperatureFilter);
        filters.add(vignetteFilter);
        // Built once here and reused by every save.
        progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.message_wait));

        // The preview loads the same file that adjustPreviewSize decodes to read its dimensions.
        gpuImageView.setImage(new File(Constants.EDIT_PHOTO_PATH));
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        gpuImageView.setBackgroundColor(239f / 255, 239f / 255, 244f / 255);

        // Mutating first keeps the tint from spreading to other seek bars that share the same
        // drawable state.
        Drawable seekProgressDrawable = seekBarAdjustment.getProgressDrawable().mutate();
        seekProgressDrawable.setColorFilter(Color.parseColor("#B6D0F8"), PorterDuff.Mode.SRC_IN);
        seekBarAdjustment.setProgressDrawable(seekProgressDrawable);

        seekBarAdjustment.setOnSeekBarChangeListener(new SeekBarListener(this));
        // Sets currentMode. Switching on a null currentMode in updateAlphaText or applyAdjustment
        // would throw NullPointerException.
        selectBrightness();
        adjustPreviewSize();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activdtity_adjustmgbent;
    }

    /**
     * Selects the layout that matches the id and deselects every other one in layoutIds.
     */
    public void highlightLayout(int _id) {
        // An id that is not in layoutIds leaves every layout deselected, for example passing
        // R.id.ivBack.
        for (int i = 0; i < layoutIds.length; i++) {
            if (_id == layoutIds[i]) {
                findViewById(_id).setSelected(true);
            } else {
                findViewById(layoutIds[i]).setSelected(false);
            }
        }
    }

    // Shows the progress as a percentage of the current mode's maximum
    public final void updateAlphaText(int progress) {
        new DecimalFormat("0.00");
        int max;
        // The maximums are fixed positive values. If one became 0, the float division below would
        // give Infinity or NaN instead of a percentage.
        switch (currentMode) {
            case BRIGHTNESS:
                max = brightnessMax;
                break;
            case CONTRAST:
                max = contrastMax;
                break;
            case HUE:
                max = hueMax;
                break;
            case SATURATION:
                max = saturationMax;
                break;
            case SHARPEN:
                max = sharpenMax;
                break;
            case TEMPERATURE:
                max = temperatureMax;
                break;
            case VIGNETTE:
                max = vignetteMax;
                break;
            default:
                return;
        }
        // Integer percentage, truncated. For example, temperature progress 2999 of 4000 shows 74%.
        tvAlpha.setText((int) ((float) progress / max * 100f) + "%");
    }

    /**
     * Sizes the preview to the image's aspect ratio. If anything fails, such as the decode
     * returning null, the exception is printed and the view keeps its current size.
     */
    public final void adjustPreviewSize() {
        try {
            int width = 0;
            int height = 0;
            Bitmap bitmap = BitmapFactory.decodeFile(Constants.EDIT_PHOTO_PATH);
            // Wide or square image: full screen width. For example, 4000x3000 on a 1080 px screen
            // gives a height of 1080*3000/4000 = 810.
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                width = ScreenUtils.getScreenWidth();
                // Multiplying before dividing matters in integer math, because bitmap.getHeight()
                // / bitmap.getWidth() alone is 0 for a 4000x3000 image.
                height = (ScreenUtils.getScreenWidth() * bitmap.getHeight() / bitmap.getWidth());
            } else {
                // Tall image: height is the screen height minus the header, footer and option
                // bars, and width is scaled from it. If that width is wider than the screen, it is
                // capped at the screen width and the height is rescaled.
                int headerHeight = (int) getResources().getDimension(R.dimen._45sdp);
                int footerHeight = (int) getResources().getDimension(R.dimen._50sdp);
                int optionHeight = (int) getResources().getDimension(R.dimen._60sdp);
                // For example, on a 2000 px screen with bars totalling 300 px, the height is 1700.
                // A 3000x4000 image then gets width 1700*3000/4000 = 1275. On a 1080 px screen
                // that width is capped to 1080, with height 1080*4000/3000 = 1440.
                height = ScreenUtils.getScreenHeight() - headerHeight - footerHeight - optionHeight;
                width = (height * bitmap.getWidth() / bitmap.getHeight());
                if (width > ScreenUtils.getScreenWidth()) {
                    width = ScreenUtils.getScreenWidth();
                    height = (ScreenUtils.getScreenWidth() * bitmap.getHeight() / bitmap.getWidth());
                }


            }

            // Only the preview view's box changes. The image inside is still fitted by
            // CENTER_INSIDE.
            gpuImageView.getLayoutParams().width = width;
            gpuImageView.getLayoutParams().height = height;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isShowing check avoids showing the dialog twice. ApplyRunnable runs on a new thread
     * rather than the UI thread.
     */
    public final void saveImage() {
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
        // The runnable is given this activity. This method does not dismiss the dialog shown
        // above.
        new Thread(new ApplyRunnable(this)).start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here and in onStop so the dialog does not outlive the activity's window.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * In each tool case, setMax comes before setProgress because SeekBar clamps progress to the
     * current max. With an old max of 100, a temperature progress of 3000 would become 100.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivDone:
                saveImage();
                break;
            // Brightness shares selectBrightness with initView, so the first screen and a tap on
            // the row set up the bar the same way.
            case R.id.layoutBrightness:
                selectBrightness();
                break;
            case R.id.layoutContrast:
                highlightLayout(R.id.layoutContrast);
                seekBarAdjustment.setVisibility(View.VISIBLE);
                seekBarAdjustment.setMax(contrastMax);
                currentMode = AdjustmentMode.CONTRAST;
                // A stored 0 is treated as unset and shown at the midpoint. Contrast is stored as
                // progress/100, so it is multiplied back here.
                if (adjustments.getContrast() == 0) {
                    seekBarAdjustment.setProgress(contrastMax / 2);
                } else {
                    // For example, a stored contrast of 0.73 puts the bar at 73 of 100.
                    seekBarAdjustment.setProgress((int) (adjustments.contrast * 100));
                }
                break;
            case R.id.layoutHue:
                highlightLayout(R.id.layoutHue);
                seekBarAdjustment.setVisibility(View.VISIBLE);
                seekBarAdjustment.setMax(hueMax);
                currentMode = AdjustmentMode.HUE;
                if (adjustments.getHue() == 0) {
                    // 180 is the midpoint that applyFilters maps to a hue shift of 0.
                    seekBarAdjustment.setProgress(hueMax / 2);
                } else {
                    // Hue, sharpen, temperature and vignette are stored as raw progress values.
                    seekBarAdjustment.setProgress((int) (adjustments.hue));
                }
                break;
            case R.id.layoutSaturation:
                highlightLayout(R.id.layoutSaturation);
                seekBarAdjustment.setVisibility(View.VISIBLE);
                seekBarAdjustment.setMax(saturationMax);
                currentMode = AdjustmentMode.SATURATION;
                if (adjustments.getSaturation() == 0) {
                    seekBarAdjustment.setProgress(saturationMax / 2);
                } else {
                    // Saturation max is 200, so a stored 1.5 shows as 150, which updateAlphaText
                    // reports as 75%.
                    seekBarAdjustment.setProgress((int) (adjustments.saturation * 100));
                }
                break;
            case R.id.layoutSharpen:
                highlightLayout(R.id.layoutSharpen);
                seekBarAdjustment.setVisibility(View.VISIBLE);
                seekBarAdjustment.setMax(sharpenMax);
                currentMode = AdjustmentMode.SHARPEN;
                if (adjustments.getSharpen() == 0) {
                    seekBarAdjustment.setProgress(sharpenMax / 2);
                } else {
                    seekBarAdjustment.setProgress((int) (adjustments.sharpen));
                }
                break;
            case R.id.layouttemperature:
                highlightLayout(R.id.layouttemperature);
                seekBarAdjustment.setVisibility(View.VISIBLE);
                seekBarAdjustment.setMax(temperatureMax);
                currentMode = AdjustmentMode.TEMPERATURE;
                if (adjustments.getTemperature() == 0) {
                    // The midpoint 2000 is applied as a white-balance temperature of 5000.
                    seekBarAdjustment.setProgress(temperatureMax / 2);
                } else {
                    seekBarAdjustment.setProgress((int) (adjustments.temperature));
                }
                break;
            case R.id.layoutVignette:
                highlightLayout(R.id.layoutVignette);
                seekBarAdjustment.setVisibility(View.VISIBLE);
                seekBarAdjustment.setMax(vignetteMax);
                currentMode = AdjustmentMode.VIGNETTE;
                if (adjustments.getVignette() == 0) {
                    // Unlike the other modes, an unset vignette starts at the left end, which
                    // matches its initial value of 0.
                    seekBarAdjustment.setProgress(0);
                } else {
                    // Progress 200 here gives a vignette start of 0.55 in applyFilters.
                    seekBarAdjustment.setProgress((int) (adjustments.vignette));
                }
                break;
            default:
                break;
        }

    }

    /**
     * One instance per adjustment, reused and updated in place on every apply.
     */
    public List<GPUImageFilter> filters = new ArrayList<>();
    public GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter();
    public GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter();
    public GPUImageHueFilter hueFilter = new GPUImageHueFilter();
    public GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter();
    public GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter();
    public GPUImageWhiteBalanceFilter temperatureFilter = new GPUImageWhiteBalanceFilter();
    public GPUImageVignetteFilter vignetteFilter = new GPUImageVignetteFilter();

    /**
     * Maps stored values to filter parameters: brightness 0..1 to -0.5..0.5, contrast 0..1 to
     * 0.5..1.5, hue 0..360 to -180..180, sharpen 0..200 to -1..1, temperature 0..4000 to
     * 3000..7000, and vignette 0..200 to a start of 2.55..0.55.
     */
    public final void applyFilters() {

        brightnessFilter.setBrightness(adjustments.brightness - 0.5f);
        // set replaces by index and keeps the list at seven entries. initView must already have
        // filled indexes 0 to 6, or set throws IndexOutOfBoundsException.
        filters.set(0, brightnessFilter);

        contrastFilter.setContrast(adjustments.contrast + 0.5f);
        filters.set(1, contrastFilter);


        hueFilter.setHue(adjustments.hue - 180);
        filters.set(2, hueFilter);

        // Saturation is passed through unchanged, so its stored 0..2 range is the filter value
        // directly.
        saturationFilter.setSaturation(adjustments.saturation);
        filters.set(3, saturationFilter);

        // For example, bar 150 gives sharpness 150/100 - 1 = 0.5.
        sharpenFilter.setSharpness(adjustments.sharpen / 100f - 1);
        filters.set(4, sharpenFilter);

        // For example, bar 2999 gives a white-balance temperature of 5999.
        temperatureFilter.setTemperature(adjustments.temperature + 3000);
        filters.set(5, temperatureFilter);

        // The center is reset to the middle of the image on every call. Only the start changes
        // with the bar.
        PointF center = new PointF();
        center.x = 0.5f;
        center.y = 0.5f;
        vignetteFilter.setVignetteCenter(center);
        // For example, bar 100 gives -100/100 + 2.55 = 1.55.
        vignetteFilter.setVignetteStart(-adjustments.vignette / 100f + 2.55f);
        filters.set(6, vignetteFilter);

        // A new group is built from all seven filters on every call, so every adjustment is always
        // applied together.
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup(filters);

        gpuImageView.setFilter(filterGroup);
        gpuImageView.requestRender();
    }

    /**
     * Stores the seek bar value for the current mode only, then re-renders with every filter.
     * Brightness, contrast and saturation are divided by 100, for example 50 becomes 0.5.
     */
    public final void applyAdjustment() {
        switch (currentMode) {
            case BRIGHTNESS:
                // Dividing by 100f rather than 100 keeps the fraction. Integer division would turn
                // 73 into 0.
                float brightnessValue = (seekBarAdjustment.getProgress() / 100f);
                adjustments.setBrightness(brightnessValue);
                break;
            case CONTRAST:
                float contrastValue = (seekBarAdjustment.getProgress() / 100f);
                adjustments.setContrast(contrastValue);
                break;
            case HUE:
                // Hue, sharpen, temperature and vignette keep the raw integer progress, and their
                // scaling happens in applyFilters.
                int hueValue = seekBarAdjustment.getProgress();
                adjustments.setHue(hueValue);
                break;
            case SATURATION:
                float saturationValue = (seekBarAdjustment.getProgress() / 100f);
                adjustments.setSaturation(saturationValue);
                break;
            case SHARPEN:
                int sharpenValue = seekBarAdjustment.getProgress();
                adjustments.setSharpen(sharpenValue);
                break;
            case TEMPERATURE:
                int temperatureValue = seekBarAdjustment.getProgress();
                adjustments.setTemperature(temperatureValue);
                break;
            case VIGNETTE:
                int vignetteValue = seekBarAdjustment.getProgress();
                adjustments.setVignette(vignetteValue);
                break;
            default:
                break;
        }
        // Runs for every mode, including the default branch, so the preview always reflects all
        // seven stored values.
        applyFilters();
    }



    /**
     * Brightness is stored as progress/100, so it is multiplied by 100 to restore the bar. For
     * example, 0.8 gives 80, while a stored 0 falls back to the midpoint 50.
     */
    public final void selectBrightness() {
        highlightLayout(R.id.layoutBrightness);
        seekBarAdjustment.setVisibility(View.VISIBLE);
        seekBarAdjustment.setMax(brightnessMax);
        currentMode = AdjustmentMode.BRIGHTNESS;
        if (adjustments.getBrightness() == 0) {
            seekBarAdjustment.setProgress(brightnessMax / 2);
        } else {
            seekBarAdjustment.setProgress((int) (adjustments.brightness * 100));
        }

    }
}
