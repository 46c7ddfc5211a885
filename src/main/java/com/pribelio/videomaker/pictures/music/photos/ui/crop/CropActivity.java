/*
 * Crop screen. It loads the photo at Constants.EDIT_PHOTO_PATH into a CropImageView and lets the
 * user choose a rectangle or oval window and a free or fixed aspect ratio. On Done it writes the
 * crop back over that same path. Clicks arrive in onViewClicked, which keeps three things in step
 * for every ratio: the cropper's ratio, the blue icon tint and the selected label. The crop itself
 * comes back later in onCropImageComplete, and only while the listener registered in onStart is
 * set. After a successful save it posts a reload event and closes.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.crop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.imagecropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.MessageEvent;
import unnamed.Constants;
import com.bumptech.glide.RequestBuilder;
import unnamed.PhotoLoadListener;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

/**
 * Crop screen. It reads the photo from CROP_INPUT_PATH, lets the user pick a rectangle or oval
 * shape and an aspect ratio, and on Done writes the result to CROP_OUTPUT_PATH.
 */
public class CropActivity extends BaseActivity implements CropImageView.OnCropImageCompleteListener {

    /**
     * Filled by CropActivity_ViewBinding and set back to null by its unbind, so the view fields
     * must not be used after unbind.
     */
    public CropImageView cropImageView;
    /**
     * Each shape click makes exactly one of viewSquare and viewOval visible, matching the selected
     * shape button.
     */
    public View viewSquare;
    public View viewOval;
    public ImageView btnRec;
    public ImageView btnOval;

    /**
     * Scanned on its own, so its order need not match ratioIds. Every id must exist in the layout,
     * because findViewById results are used without a null check.
     */
    public Integer ratioLabelIds[] = new Integer[]{
            R.id.tvRatioCustom, R.id.tvRatio11, R.id.tvRatio23, R.id.tvRatio32, R.id.tvRatio34,
            R.id.tvRatio35, R.id.tvRatio43, R.id.tvRatio45, R.id.tvRtio53, R.id.tvRatio54, R.id.tvRatio169, R.id.tvRatio916,
            R.id.tvRatio1016, R.id.tvRatio1610
    };

    /**
     * Every id must be an ImageView in the layout, because selectRatioColor casts each one.
     */
    public Integer ratioIds[] = new Integer[]{
            R.id.ratioCustom, R.id.ratio_1_1, R.id.ratio_2_3, R.id.ratio_3_2, R.id.ratio_3_4,
            R.id.ratio_3_5, R.id.ratio_4_3, R.id.ratio_4_5, R.id.ratio_5_3, R.id.ratio_5_4, R.id.ratio_9_16,
            R.id.ratio_10_16, R.id.ratio_16_9, R.id.ratio_16_10
    };

    /**
     * The fixed flag must be on for the given ratio to constrain the crop frame.
     */
    public final void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        cropImageView.setFixedAspectRatio(true);
        // setFixedAspectRatio(true) has already reframed the window with the previous ratio, and
        // this call reframes it again with the new one. The window ends as the largest centred
        // area of the new ratio. For example, 16:9 on a 1000x800 bitmap gives a window of
        // 1000x562.5 that starts at y 118.75.
        cropImageView.setAspectRatio(aspectRatioX, aspectRatioY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.actfivity_croghp;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered in onStart and cleared in onStop, so a crop result is handled
        // only while the activity is started.
        cropImageView.setOnCropImageCompleteListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        cropImageView.setOnSetImageUriCompleteListener(null);
        // After this, a result still waiting from getCroppedImageAsync finds no listener when it
        // runs. It is dropped and nothing is saved.
        cropImageView.setOnCropImageCompleteListener(null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Only the controls are marked here. The cropper's shape and fixed-ratio flag are not set.
        btnRec.setSelected(true);

        // The free ratio starts highlighted, which matches the cropper, because its fixed-ratio
        // flag defaults to false.
        selectRatioColor(R.id.ratioCustom);
        updateRatioSelection(R.id.tvRatioCustom);

        // Loads the source photo as a bitmap, limited to 1000x1000, into the cropper
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        // The caller must have written the photo to this fixed path before opening the screen.
        requestBuilder.load(new File(Constants.EDIT_PHOTO_PATH));
        // Both Glide caches are off, so each opening decodes the file as it is now and cannot show
        // a cached earlier image. The crop is cut from the bitmap the cropper holds, so its
        // resolution follows this requested size and not the file's.
        requestBuilder.apply(new RequestOptions().override(1000, 1000)).into(new PhotoLoadListener(this));

    }

    /**
     * Tints the matching icon blue and every other icon in ratioIds with the default color. An id
     * that is not in the array leaves all icons in the default color.
     */
    public void selectRatioColor(int getID) {
        // Every icon is repainted on each call, so the previous selection never has to be
        // remembered.
        for (int i = 0; i < ratioIds.length; i++) {
            // getID is an int and the entry is an Integer, so Java unboxes the entry and compares
            // values, not references.
            if (getID == ratioIds[i]) {
                ((ImageView) findViewById(getID)).setColorFilter(getResources().getColor(android.R.color.holo_blue_dark));
            } else {
                ((ImageView) findViewById(ratioIds[i])).setColorFilter(getResources().getColor(R.color.txt_color_default));
            }

        }
    }

    /**
     * Marks only the matching label as selected. An id that is not in ratioLabelIds deselects
     * every label.
     */
    public void updateRatioSelection(int getID) {
        for (int i = 0; i < ratioLabelIds.length; i++) {
            // The labels are compared by value in the same way as the icons in selectRatioColor.
            if (getID == ratioLabelIds[i]) {
                findViewById(getID).setSelected(true);
            } else {
                findViewById(ratioLabelIds[i]).setSelected(false);
            }

        }
    }

    /**
     * Each ratio case updates three things together: the cropper, the icon tint and the label. A
     * new ratio needs an entry in both arrays, a case here, and a click binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRec:
                // A shape change leaves the window and the ratio as they are. Only the drawing and
                // the mask applied when saving differ.
                cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                btnRec.setSelected(true);
                btnOval.setSelected(false);
                viewSquare.setVisibility(View.VISIBLE);
                viewOval.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnOval:
                cropImageView.setCropShape(CropImageView.CropShape.OVAL);
                btnOval.setSelected(true);
                btnRec.setSelected(false);
                viewOval.setVisibility(View.VISIBLE);
                viewSquare.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnBack:
                // Leaves through the normal back handling. No crop is requested and nothing is
                // written.
                onBackPressed();
                break;
            case R.id.btnDone:
                // Nothing is saved here. The result arrives later in onCropImageComplete.
                cropImageView.getCroppedImageAsync();
                break;
            case R.id.ratioCustom:
                // This only clears the fixed flag. The last ratio set stays in the cropper.
                cropImageView.setFixedAspectRatio(false);
                selectRatioColor(R.id.ratioCustom);
                updateRatioSelection(R.id.tvRatioCustom);
                break;
            case R.id.ratio_1_1:
                // For a 1000x800 bitmap, 1:1 gives an 800x800 window: 1.25 is wider than 1, so the
                // width is cut to 800 and the left edge is at (1000-800)/2 = 100.
                setAspectRatio(1, 1);
                selectRatioColor(R.id.ratio_1_1);
                updateRatioSelection(R.id.tvRatio11);
                break;
            case R.id.ratio_2_3:
                setAspectRatio(2, 3);
                selectRatioColor(R.id.ratio_2_3);
                updateRatioSelection(R.id.tvRatio23);
                break;
            case R.id.ratio_3_2:
                setAspectRatio(3, 2);
                selectRatioColor(R.id.ratio_3_2);
                updateRatioSelection(R.id.tvRatio32);
                break;
            case R.id.ratio_3_4:
                setAspectRatio(3, 4);
                selectRatioColor(R.id.ratio_3_4);
                updateRatioSelection(R.id.tvRatio34);
                break;
            case R.id.ratio_3_5:
                setAspectRatio(3, 5);
                selectRatioColor(R.id.ratio_3_5);
                updateRatioSelection(R.id.tvRatio35);
                break;
            case R.id.ratio_4_3:
                setAspectRatio(4, 3);
                selectRatioColor(R.id.ratio_4_3);
                updateRatioSelection(R.id.tvRatio43);
                break;
            case R.id.ratio_4_5:
                setAspectRatio(4, 5);
                selectRatioColor(R.id.ratio_4_5);
                updateRatioSelection(R.id.tvRatio45);
                break;
            case R.id.ratio_5_3:
                setAspectRatio(5, 3);
                selectRatioColor(R.id.ratio_5_3);
                updateRatioSelection(R.id.tvRtio53);
                break;
            case R.id.ratio_5_4:
                setAspectRatio(5, 4);
                selectRatioColor(R.id.ratio_5_4);
                updateRatioSelection(R.id.tvRatio54);
                break;
            case R.id.ratio_9_16:
                // For a 1000x800 bitmap, 9:16 has a ratio of 0.5625, which is below 1.25. The
                // width becomes 800*0.5625 = 450 and the left edge is at (1000-450)/2 = 275.
                setAspectRatio(9, 16);
                selectRatioColor(R.id.ratio_9_16);
                updateRatioSelection(R.id.tvRatio916);
                break;
            case R.id.ratio_10_16:
                setAspectRatio(10, 16);
                selectRatioColor(R.id.ratio_10_16);
                updateRatioSelection(R.id.tvRatio1016);
                break;
            case R.id.ratio_16_9:
                setAspectRatio(16, 9);
                selectRatioColor(R.id.ratio_16_9);
                updateRatioSelection(R.id.tvRatio169);
                break;
            case R.id.ratio_16_10:
                setAspectRatio(16, 10);
                selectRatioColor(R.id.ratio_16_10);
                updateRatioSelection(R.id.tvRatio1610);
                break;
            default:
                break;
        }
    }

    // Saves the cropped image as PNG (masked to an oval for the oval shape) and tells listeners to reload it
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // Overwrites any earlier output at this path.
        try (FileOutputStream fos = new FileOutputStream(new File(Constants.EDIT_PHOTO_PATH))) {
            Bitmap bmOval = null;
            // The shape is read when the result arrives, not when Done was pressed, so the shape
            // at delivery decides whether the oval mask is applied.
            if(cropImageView.getCropShape() == CropImageView.CropShape.RECTANGLE){
                bmOval = result.getBitmap();
            } else {
                // Only the rectangle is written as is. Every other shape is passed through toOval.
                bmOval = BitmapUtils.toOval(result.getBitmap());
            }
            // PNG is lossless, so the quality value 100 has no effect. A null bitmap throws here,
            // and the general catch below handles it.
            bmOval.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException ex) {
            ex.printStackTrace();
            // On an error nothing is told to reload, and the screen stays open.
            LogUtils.e(new Object[]{ex.getMessage()});
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e(new Object[]{ex.getMessage()});
            return;
        }

        // Posted after try-with-resources has closed the stream, so the file is fully written
        // before receivers reload it.
        EventBus.getDefault().post(new MessageEvent("RELOAD_PHOTO_CROP", null));
        // Only reached after a successful save, because both catch blocks return before this
        // point.
        finish();
    }
}
