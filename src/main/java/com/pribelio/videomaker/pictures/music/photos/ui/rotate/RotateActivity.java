/*
 * Lets the user turn and mirror the photo at EDIT_PHOTO_PATH before saving it. loadImage decodes
 * the file into sourceBitmap through RotateBitmapTarget. onViewClicked changes the flips and the
 * angle in 90-degree steps, and applyRotation redraws the preview from sourceBitmap with those
 * settings. Done hands the saving to SaveRotatedPhotoTask on a new thread, and crop opens
 * CropActivity with the settings that have not been written yet. A RELOAD_PHOTO_CROP event reloads
 * the file and resets those settings.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.rotate;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.crop.CropActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.scaleimageview.ScaleImageView;

import java.io.File;

import unnamed.Constants;
import unnamed.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DialogUtils;
import unnamed.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.MessageEvent;
import unnamed.RotateBitmapTarget;
import unnamed.SaveRotatedPhotoTask;

public class RotateActivity extends BaseActivity {
    /**
     * Created in initView and shown by loadImage and rotateImage. onStop and onDestroy dismiss it
     * if it is showing, and other classes reach it through getProgressDialog.
     */
    public Dialog progressDialog;
    public ScaleImageView ivPhotoEditRotate;
    /**
     * The decoded image, left unchanged. applyRotation only reads it, so every transform starts
     * from the same pixels.
     */
    public Bitmap sourceBitmap;
    /**
     * Pending horizontal and vertical mirror flags. Each flip button toggles its flag.
     */
    public boolean flippedX = false, flippedY = false;
    /**
     * The pending angle in degrees. onViewClicked keeps it a multiple of 90 from -270 to 270.
     */
    public int rotation = 0;

    // Accessors used by the image load target and the save task.
    public static Dialog getProgressDialog(RotateActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Returns the stored bitmap so a caller can assign it and use it in one expression.
     */
    public static Bitmap setSourceBitmap(RotateActivity activity, Bitmap bitmap) {
        activity.sourceBitmap = bitmap;
        return bitmap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.actfivity_rotarrtte;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The dialog has to exist before loadImage runs, because loadImage shows it.
        progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.message_wait));
        loadImage();
    }

    /**
     * Resets both flips and the rotation to zero, because a freshly loaded image has no transform
     * applied. This runs on start and again on every RELOAD_PHOTO_CROP event.
     */
    public final void loadImage(){
        // The dialog is shown only when it is not already up, so a reload during a load does not
        // show it twice.
        if (progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
        ivPhotoEditRotate.setDrawingCacheEnabled(true);
        flippedX = false;
        flippedY = false;
        rotation = 0;

        // Disk and memory caching are both off, so every load reads the current file at
        // PHOTO_EDIT_PATH rather than an earlier cached decode of the same path.
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        builder.load(FileUtils.fromFile(new File(Constants.EDIT_PHOTO_PATH)));
        // The decode is bounded to 1000 by 1000, which limits the size of sourceBitmap and of
        // every copy applyRotation makes.
        builder.apply(new RequestOptions().override(1000, 1000))
                .into(new RotateBitmapTarget(this));
    }

    /**
     * The angle and flips are not reset here. The save task receives the activity in their current
     * state.
     */
    public final void rotateImage(){
        if (progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
        ivPhotoEditRotate.setDrawingCacheEnabled(true);
        // The save runs on a new background thread. The dialog is shown first so it is already
        // visible while that work runs.
        new Thread(new SaveRotatedPhotoTask(this)).start();
    }

    @Override
    public void onDestroy() {
        // A dialog left open after its activity is gone would leak its window, so both onStop and
        // onDestroy close it.
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only this key is handled here. Other events go to the base class alone.
        if (event.key.equals("RELOAD_PHOTO_CROP")) {
            loadImage();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Clicks on any id not listed here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDone:
                rotateImage();
                break;
            case R.id.layoutCrop:
                // The crop screen receives the pending flips and angle, since they have not been
                // written to the file yet.
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("isFlipH", flippedX);
                intent.putExtra("isFlipV", flippedY);
                // CropActivity has to read these extras under the same keys: isFlipH, isFlipV and
                // degree.
                intent.putExtra("degree",this.rotation);
                this.startActivity(intent);
                break;
            case R.id.layoutRotateL:
                // The rotation stays in steps of 90 between -270 and 270. Going left from -270
                // wraps to 0, e.g. 0, -90, -180, -270, 0.
                if (rotation > -270) {
                    rotation = (rotation - 90);
                } else {
                    rotation = 0;
                }
                applyRotation();
                break;
            case R.id.layoutRotateR:
                // This mirrors the left case: 0, 90, 180, 270, then back to 0.
                if (rotation < 270) {
                    rotation = (rotation + 90);
                } else {
                    rotation = 0;
                }
                applyRotation();
                break;
            case R.id.layoutFlipX:
                // A second tap on the same flip button undoes the mirror.
                flippedX = !flippedX;
                applyRotation();
                break;
            case R.id.layoutFlipY:
                flippedY = !flippedY;
                applyRotation();
                break;
        }
    }

    /**
     * sourceBitmap must already be set by the image load. Every call starts again from it, so the
     * result reflects the current flags and angle, not the sum of earlier clicks.
     */
    public final void applyRotation() {
        Bitmap bmp;
        Bitmap b = sourceBitmap;
        // The copy keeps sourceBitmap unchanged, and createBitmap then builds a further bitmap
        // from the copy with the matrix applied.
        bmp = b.copy(b.getConfig(), true);
        Matrix matrix = new Matrix();
        if (flippedX) {
            // Flips are added before the rotation, so they apply along the image's own axes before
            // it is turned.
            matrix.postScale(-1.0f, 1.0f);
        }
        if (flippedY) {
            matrix.postScale(1.0f, -1.0f);
        }
        // For example, with flippedX set and rotation at 90, the image is mirrored left to right
        // and then turned 90 degrees clockwise.
        matrix.postRotate(rotation);
        if (bmp != null) {
            // At 90 or 270 degrees the width and height swap, so 1000x750 becomes 750x1000.
            // Filtering is on, so the resampled result is smoothed.
            b = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            ivPhotoEditRotate.setImageBitmap(b);
        }
    }

}
