/*
 * Shows the working photo in a GPUImageView and lists the filter groups from
 * FilterResources.FILTER_THUMBS in a horizontal row. Picking the first entry restores the
 * unfiltered photo. A selection event loads the matching tone-curve asset, renders it, and then
 * marks the selection in the row. Done shows the loading dialog and hands this activity to an
 * ExportRunnable on a new thread; the dialog is dismissed on stop and on destroy.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.Constants;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.ExportRunnable;
import unnamed.FilterResources;
import unnamed.FilterSelection;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import unnamed.MessageEvent;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Filter screen: the image is drawn in a GPUImageView above a row of filter groups. Sub-filter
 * choices arrive as "DATAPOSITION" events.
 */
public class FilterActivity extends BaseActivity implements FilterAdapter.FilterListener {

    /**
     * Which row is showing; in this class only FILTER_PAREN is ever assigned.
     */
    enum PanelState {
        FILTER_PAREN,
        FILTER_ITEM
    }

    /**
     * Last selection received by event; applyFilter reads it, so it must be set before applyFilter
     * runs.
     */
    public FilterSelection selection;
    /**
     * The parent row is the starting state, and back returns to it.
     */
    public PanelState panelState = FilterActivity.PanelState.FILTER_PAREN;
    public FilterAdapter parentAdapter;
    public Dialog progressDialog;


    /**
     * Read for the first display and again whenever Original is picked.
     */
    public String imagePath = Constants.EDIT_PHOTO_PATH;

    public GPUImageView gpuImageView;
    public RecyclerView rvFilterParent;
    public RecyclerView rvFilterItem;

    /**
     * Static accessor that gives code outside this class the progress dialog.
     */
    public static Dialog getProgressDialog(FilterActivity obj) {
        return obj.progressDialog;
    }

    @Override
    public void onItemSelected(int position) {
        // Only Original is handled here: the source file is reloaded and the filter reset. Other
        // positions change nothing here.
        if (position == 0) {
            gpuImageView.setImage(new File(imagePath));
            // A plain GPUImageFilter passes pixels through unchanged, replacing any curve set
            // before.
            gpuImageView.setFilter(new GPUImageFilter());
            gpuImageView.requestRender();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Created once here so exportImage can show it again later.
        progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.message_wait));

        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        // The arguments are red, green and blue as fractions from 0 to 1, so each 239/255 is about
        // 0.94.
        gpuImageView.setBackgroundColor(239.0F / 255, 239.0F / 255, 244.0F / 255);
        gpuImageView.setImage(new File(imagePath));
        initParentAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.actigvity_filgter;
    }

    public final void initParentAdapter() {
        // FILTER_THUMBS order must line up with filterNames and with the one-off row indexes of
        // the sub-filter tables.
        parentAdapter = new FilterAdapter(this, Arrays.asList(FilterResources.FILTER_THUMBS), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal and not reversed, so position 0 is the leftmost group.
        rvFilterParent.setLayoutManager(layoutManager);
        rvFilterParent.setAdapter(parentAdapter);
    }

    public final void exportImage() {
        // Null check, since the dialog only exists after initView; showing is skipped if it is
        // already visible.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Export runs off the UI thread and receives this activity.
        Thread thread = new Thread(new ExportRunnable(FilterActivity.this));
        // The thread is not kept, so it cannot be joined or stopped from here.
        thread.start();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the sub-filter row and returns to the parent row; only when that row
        // is hidden does the activity close.
        if (rvFilterItem.getVisibility() == View.VISIBLE) {
            panelState = FilterActivity.PanelState.FILTER_PAREN;
            rvFilterItem.setVisibility(View.GONE);
            rvFilterParent.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only this key is handled here; other events reach only the base class.
        if (event.key.equals("DATAPOSITION")) {
            // Events of this type must carry a FilterSelection, or this cast throws.
            selection = (FilterSelection) event.data;
            applyFilter();
            // The filter is applied first, then the list redraws with the same selection object.
            parentAdapter.setSelection(selection);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also hides the dialog, so it is not left showing while the screen is in the
        // background.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back goes through onBackPressed, so a visible sub-filter row is closed before the
            // activity.
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivDone:
                exportImage();
                break;
        }
    }

    public final void applyFilter() {
        // A new filter is built each time, so an earlier curve never stacks on this one.
        GPUImageToneCurveFilter lookupFilter = new GPUImageToneCurveFilter();
        InputStream is = null;
        try {
            is = getApplicationContext().getAssets().open("filter/" + FilterResources.SUB_FILTER_ASSETS[selection.getChildPosition() - 1][selection.getParentPosition()]);
            lookupFilter.setFromCurveFileInputStream(is);
            is.close();
        } catch (IOException e) {

        }
        // If opening or reading the asset threw, lookupFilter is still set and rendered, without
        // the table loaded.
        gpuImageView.setFilter(lookupFilter);
        gpuImageView.requestRender();
    }
}
