/*
 * Loads the photo at Constants.EDIT_PHOTO_PATH through Glide, bounded to 1000x1000 and bypassing
 * both caches, and hands it to ImageLoadTarget. Picking an overlay in the horizontal list calls
 * onLightSelected, and seek bar moves go through SeekBarChangeListener. Both end in applyFilter,
 * which copies originalBitmap, decodes the chosen overlay with loadFilter and blends it at the
 * seek bar's value. Done starts SaveImageTask on a new thread behind the loading dialog, and the
 * static accessors let those helper classes reach the dialog and applyFilter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.light;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.io.File;
import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.FileUtils;
import unnamed.FilterUtils;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageLoadTarget;
import unnamed.SaveImageTask;
import unnamed.SeekBarChangeListener;
import unnamed.DialogUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.Constants;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

/**
 * Lays a light overlay over the image at StoragePaths.imagePath. The list position picks the
 * overlay, and the seek bar (0–255) sets its strength.
 */
public class LightActivity extends BaseActivity implements LightAdapter.OnItemSelectedListener {
    /**
     * With this flag, blendBitmaps draws with no xfermode, so a plain alpha draw is used.
     */
    private static final int BLEND_RGBA_ADD = 2;

    /**
     * Latest result shown in ivPhotoEditLight; replaced on each applyFilter call.
     */
    public Bitmap editedBitmap;
    /**
     * Last result of loadFilter; null for index 0 or for an index outside lightResources.
     */
    public Bitmap filterBitmap;
    /**
     * Must be set before applyFilter runs, since applyFilter and loadFilter both read it.
     */
    public Bitmap originalBitmap;
    /**
     * Index into FilterUtils.lightResources; its default of 0 is the no-overlay entry, so the
     * first applyFilter shows the photo unchanged.
     */
    public int selectedFilter;
    public Dialog loadingDialog;

    public ImageView ivPhotoEditLight;
    public SeekBar seekBarLight;
    public RecyclerView rvLight;
    public TextView tvAlpha;
    public View layoutAlpha;

    public static Dialog getLoadingDialog(LightActivity activity) {
        return activity.loadingDialog;
    }

    public static void applyFilterOf(LightActivity activity) {
        activity.applyFilter();
    }

    /**
     * Draws lowerBitmap, scaled to upperBitmap's size, onto upperBitmap, which must be mutable and
     * is modified and returned. flag 0 uses OVERLAY, 2 uses no xfermode, and any other value uses
     * SCREEN. Example: lower 1000x500 and upper 2000x1000 give scales of 2.0 and 2.0.
     */
    public Bitmap blendBitmaps(Bitmap lowerBitmap, Bitmap upperBitmap, int flag, int alpha) {

        // Bitmap filtering smooths the scaled overlay, and the alpha of 0 to 255 sets how strongly
        // the overlay is drawn.
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setAlpha(alpha);
        Mode mode = flag == 0 ? Mode.OVERLAY : Mode.SCREEN;
        final Xfermode xfermode = new PorterDuffXfermode(mode);
        paint.setXfermode(flag == BLEND_RGBA_ADD ? null : xfermode);

        final Matrix matrix = new Matrix();

        // lowerBitmap must be non-null, with non-zero width and height.
        final float scaleX = upperBitmap.getWidth() / (float) lowerBitmap.getWidth();
        final float scaleY = upperBitmap.getHeight() / (float) lowerBitmap.getHeight();
        matrix.reset();

        Canvas canvas = new Canvas(upperBitmap);
        // The overlay is stretched to cover the whole photo even when the aspect ratios differ: a
        // 1000x1000 overlay on an 800x600 photo scales by 0.8 and 0.6.
        matrix.postScale(scaleX, scaleY);
        canvas.drawBitmap(lowerBitmap, matrix, paint);

        return upperBitmap;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The dialog is created first because loadImage shows it straight away.
        loadingDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.message_wait));
        setupFilterList();
        setupSeekBar();
        // This runs after setupSeekBar: under the default max of 100 it would clamp to 100. 128 of
        // 255 is about half strength.
        seekBarLight.setProgress(128);
        // Loading comes last, so the list, slider and dialog already exist when the load result
        // arrives.
        loadImage();
    }

    @Override
    public void onLightSelected(int index) {
        // Index 0 hides the alpha controls (INVISIBLE keeps their space) and applyFilter skips
        // blending.
        selectedFilter = index;
        if(selectedFilter == 0) {
            layoutAlpha.setVisibility(View.INVISIBLE);
        } else {
            layoutAlpha.setVisibility(View.VISIBLE);
        }
        applyFilter();
    }

    public Bitmap loadFilter(int id) {
        Bitmap filter = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 is only a preference; the decoder may return another config, which the check
        // below converts.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The overlay is decoded at full size when getAvailableMemory() exceeds 1.024E07.
        // Otherwise it is decoded at half width and height, a quarter of the pixels.
        options.inSampleSize = FilterUtils.getAvailableMemory() > 1.024E07 ? 1 : 2;
        // Index 0 and out-of-range indexes return null.
        if (id > 0 && id < FilterUtils.lightResources.length) {
            filter = BitmapFactory.decodeResource(getResources(), FilterUtils.lightResources[id], options);
            // Recycle only when copy returned a distinct bitmap; otherwise the kept bitmap would
            // be recycled.
            if (filter.getConfig() != Config.ARGB_8888) {
                Bitmap convertedFilter = filter.copy(Config.ARGB_8888, false);
                if (convertedFilter != filter) {
                    filter.recycle();
                    filter = convertedFilter;
                }
            }
            int width = filter.getWidth();
            int height = filter.getHeight();
            // The overlay is turned 90° when its orientation differs from the photo's; a square
            // photo or overlay never rotates. Example: a 1080x1920 photo with a 1920x1080 overlay
            // gets a 1080x1920 overlay.
            if ((originalBitmap.getHeight() > originalBitmap.getWidth() && height < width)
                    || (originalBitmap.getHeight() < originalBitmap.getWidth() && height > width)) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                Bitmap rotatedFilter = Bitmap.createBitmap(filter, 0, 0, filter.getWidth(),
                        filter.getHeight(), matrix, true);
                // createBitmap can return the source itself, so recycle only a distinct result.
                if (rotatedFilter != filter) {
                    filter.recycle();
                    filter = rotatedFilter;
                }
            }
        }
        return filter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activfity_lifght;
    }

    public final void setupFilterList() {
        // The index passed to onLightSelected is used directly into lightResources, so
        // lightThumbnails and lightResources must stay in the same order.
        LightAdapter lightAdapter = new LightAdapter(this, Arrays.asList(FilterUtils.lightThumbnails), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvLight.setLayoutManager(layoutManager);
        rvLight.setAdapter(lightAdapter);
    }

    public final void setupSeekBar() {
        // 255 matches Paint's alpha range, so progress goes straight into blendBitmaps as alpha.
        seekBarLight.setMax(255);
        // mutate gives this SeekBar its own drawable state, so the tint does not reach other views
        // that share the same resource.
        Drawable mThumb = seekBarLight.getProgressDrawable().mutate();
        // SRC_IN keeps the drawable's shape and replaces its colour with the given one.
        mThumb.setColorFilter(Color.parseColor("#B6D0F8"), PorterDuff.Mode.SRC_IN);
        seekBarLight.setProgressDrawable(mThumb);
        seekBarLight.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing as the activity goes away would leak its window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        // Dismissing here too means the dialog does not stay up while the screen is not visible,
        // even if onDestroy never runs.
        super.onStop();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void onViewClicked(View view) {
        // Only back and done are handled; other ids have no effect.
        switch (view.getId()) {
            case R.id.ivBack:
                // Leaving this way saves nothing; the edited bitmap is simply dropped.
                finish();
                break;
            case R.id.ivDone:
                saveImage();
                break;
        }
    }



    public final void loadImage() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ivPhotoEditLight.setDrawingCacheEnabled(true);

        // Skipping both caches makes every load read the file again, so a file rewritten at the
        // same path is not served from an older cached copy.
        RequestBuilder<Bitmap> request = Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        request.load(FileUtils.fromFile(new File(Constants.EDIT_PHOTO_PATH)));
        // The override bounds the decoded size, which also bounds each full copy that applyFilter
        // makes.
        request.apply(new RequestOptions().override(1000, 1000))
                .into(new ImageLoadTarget(this));
    }

    public final void saveImage() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ivPhotoEditLight.setDrawingCacheEnabled(true);
        // Saving runs off the main thread while the loading dialog is shown.
        new Thread(new SaveImageTask(this)).start();

    }

    public final void applyFilter() {
        // Each call starts from a fresh mutable copy of originalBitmap, so blends never stack
        // across filter or slider changes.
        editedBitmap = originalBitmap.copy(Config.ARGB_8888, true);
        // The overlay is decoded again on every call, including when only the strength changes.
        filterBitmap = loadFilter(selectedFilter);
        if (selectedFilter != 0) {

            // The filter index doubles as the blend flag, so index 2 draws plainly and every other
            // non-zero index uses SCREEN.
            editedBitmap = blendBitmaps(filterBitmap, editedBitmap, selectedFilter,
                    seekBarLight.getProgress());
        }
        ivPhotoEditLight.setImageBitmap(editedBitmap);
    }
}
