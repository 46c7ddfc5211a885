/*
 * Lets the user pick a texture from a horizontal list and set its opacity with a seek bar,
 * previewing the blend on the photo and saving on a worker thread. initView builds the list and
 * seek bar and sets a starting opacity of 128. It then asks Glide for the photo at EDIT_PHOTO_PATH
 * and delivers it to TextureImageTarget. Each texture choice goes through renderPreview, which
 * copies the source and, for a nonzero index, calls drawTexture to decode the texture, stretch it
 * to the photo and draw it with the chosen blend mode and alpha. One loading dialog serves both
 * loading and saving.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.texture;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.scaleimageview.ScaleImageView;

import java.io.File;
import java.util.Arrays;

import unnamed.AlphaSeekBarListener;
import unnamed.BaseActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.Constants;
import unnamed.DialogUtils;
import unnamed.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.SaveTextureTask;
import unnamed.TextureData;
import unnamed.TextureImageTarget;

/**
 * Blends a chosen texture over the photo at EDIT_PHOTO_PATH. originalBitmap stays untouched, and
 * editedBitmap is rebuilt from it on every preview.
 */
public class TextureActivity extends BaseActivity implements TextureAdapter.OnTextureSelectedListener {

    public ScaleImageView ivPhotoEditTexture;
    public SeekBar seekBarTexture;
    public RecyclerView rvTexture;
    public TextView tvAlpha;
    public View layoutALpha;


    /**
     * originalBitmap is read by every renderPreview call; editedBitmap is replaced by each call
     * and is the bitmap on screen.
     */
    public Bitmap originalBitmap, editedBitmap;
    /**
     * Holds the selected texture index, not a PorterDuff mode. 0 means no texture.
     */
    public int blendMode;
    /**
     * Created in initView and shared by loading and saving; onStop and onDestroy dismiss it.
     */
    public Dialog loadingDialog;

    // Accessors used by the image loading and saving helpers
    public static Dialog getLoadingDialog(TextureActivity activity) {
        return activity.loadingDialog;
    }

    public static void renderPreview(TextureActivity activity) {
        activity.renderPreview();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activfity_texseture;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The dialog must exist before loadSourceImage and saveEditedImage show it, and both of
        // them also check it for null.
        loadingDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.message_wait));

        setupTextureList();
        setupSeekBar();

        // Called after setupSeekBar so the maximum is already 255; set earlier, 128 would be
        // clamped to the default maximum of 100. The listener is already attached, so it is
        // notified of this change.
        seekBarTexture.setProgress(128);
        loadSourceImage();
    }

    /**
     * Initialize texture list view
     */
    public final void setupTextureList() {
        TextureAdapter adapter;
        // onTextureSelected treats row indexes of texturePreviews as blend indexes, with 0 meaning
        // no texture, so this array must line up with blendModes and textureResources.
        adapter = new TextureAdapter(this, Arrays.asList(TextureData.texturePreviews), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTexture.setLayoutManager(layoutManager);
        rvTexture.setAdapter(adapter);
    }

    /**
     * Initialize seek bar for alpha value
     */
    public final void setupSeekBar() {
        // A maximum of 255 matches Paint alpha, so renderPreview uses the progress with no
        // scaling.
        seekBarTexture.setMax(255);
        // mutate() gives this seek bar its own drawable state, so the tint does not reach other
        // views sharing the same drawable.
        Drawable drawable = seekBarTexture.getProgressDrawable().mutate();
        drawable.setColorFilter(Color.parseColor("#B6D0F8"), PorterDuff.Mode.SRC_IN);
        seekBarTexture.setProgressDrawable(drawable);
        // AlphaSeekBarListener is given this activity, so opacity changes can reach it.
        seekBarTexture.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
    }

    /**
     * Load a copy of source image
     */
    public final void loadSourceImage() {
        // Shown only when not already showing, so repeat calls do not stack.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
        ivPhotoEditTexture.setDrawingCacheEnabled(true);

        // Both caches are skipped, so the file at EDIT_PHOTO_PATH is read fresh each time, even if
        // it was rewritten under the same path.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        requestBuilder.load(FileUtils.fromFile(new File(Constants.EDIT_PHOTO_PATH)));

        requestBuilder
                .apply(new RequestOptions().override(1000, 1000))
                .into(new TextureImageTarget(this));
    }

    /**
     * Only ivBack and ivDone are handled, and Back finishes without saving.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDone:
                saveEditedImage();
                break;
        }
    }

    /**
     * Save the edited image
     */
    public final void saveEditedImage() {
        // Same guard as in loadSourceImage, so a save during a load keeps a single dialog.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
        ivPhotoEditTexture.setDrawingCacheEnabled(true);

        // SaveTextureTask runs on a new thread and is given this activity, so the UI thread stays
        // free while it works.
        Thread thread = new Thread(new SaveTextureTask(this));
        thread.start();
    }

    /**
     * Draw the texture applying current settings on the inputBitmap
     */
    public void drawTexture(Bitmap inputBitmap, int blendIndex, int alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        PorterDuff.Mode mode = PorterDuff.Mode.SCREEN;
        // blendModes[blendIndex] equal to 1 gives MULTIPLY, equal to overlayMode gives OVERLAY,
        // and any other value gives SCREEN. The same index also selects textureResources, so both
        // arrays must line up.
        if (TextureData.blendModes[blendIndex] == 1) mode = PorterDuff.Mode.MULTIPLY;
        else if (TextureData.blendModes[blendIndex] == TextureData.overlayMode)
            mode = PorterDuff.Mode.OVERLAY;
        PorterDuffXfermode blendMode = new PorterDuffXfermode(mode);
        paint.setXfermode(blendMode);

        // alpha runs 0..255: 0 draws nothing and 255 draws the texture at full strength.
        paint.setAlpha(alpha);
        Matrix matrix = new Matrix();
        Bitmap textureBmp;
        // A sample of 1 decodes at full size, and 2 halves each side; for example, a 2000x2000
        // texture becomes 1000x1000.
        int sample = 1;
        // Unless getMemorySize() exceeds 1024 * 10000 = 10,240,000, the texture is decoded at half
        // width and height, i.e. a quarter of the pixels.
        if (!(TextureData.getMemorySize() > 1024 * 10000)) sample = 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // blendIndex must be a valid index into textureResources; renderPreview only calls this
        // with a nonzero index.
        textureBmp = BitmapFactory.decodeResource(getResources(), TextureData.textureResources[blendIndex], options);


        float widthTex = textureBmp.getWidth();
        float heightTex = textureBmp.getHeight();
        float widthOrg = inputBitmap.getWidth();
        float heightOrg = inputBitmap.getHeight();
        // Stretches the texture to the exact input size without keeping aspect ratio. For example,
        // a 500x500 decode on a 1000x800 photo scales by 2.0 x 1.6.
        float widthRatio = widthOrg / widthTex;
        float heightRatio = heightOrg / heightTex;
        matrix.reset();
        // The canvas draws into inputBitmap, so it must be mutable; renderPreview passes a mutable
        // copy.
        Canvas canvas = new Canvas(inputBitmap);
        // The scale is applied after reset, so the matrix holds only this scale with no
        // translation, and the texture is drawn from the top-left corner.
        matrix.postScale(widthRatio, heightRatio);
        canvas.drawBitmap(textureBmp, matrix, paint);

        // textureBmp is freshly decoded here, so it is recycled to release its pixel memory right
        // away.
        if (inputBitmap != textureBmp) {
            textureBmp.recycle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed on both stop and destroy, so no dialog outlives the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onTextureSelected(int textureIndex) {
        blendMode = textureIndex;
        // INVISIBLE rather than GONE keeps the alpha controls' space in the layout when no texture
        // is chosen.
        layoutALpha.setVisibility(blendMode == 0 ? View.INVISIBLE : View.VISIBLE);
        // The redraw reads the current seek bar value, so the chosen opacity carries over when the
        // texture changes.
        renderPreview();

    }

    public final void renderPreview() {
        // Copying each time keeps textures from piling up on one bitmap. originalBitmap must
        // already be loaded before this runs.
        editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (blendMode != 0) {
            // Progress runs 0..255 and is used directly as paint alpha.
            int alpha = seekBarTexture.getProgress();
            // With a texture chosen, blending goes into the fresh copy; with index 0, the plain
            // copy is shown.
            drawTexture(editedBitmap, blendMode, alpha);
        }
        ivPhotoEditTexture.setImageBitmap(editedBitmap);
    }
}
