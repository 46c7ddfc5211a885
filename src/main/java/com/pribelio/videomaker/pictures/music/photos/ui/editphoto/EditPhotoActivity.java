/*
 * Starts from a copy of the chosen photo at the shared working path and shows it through Glide.
 * Every tool is launched for a result, and when one returns, the working file is reloaded whatever
 * the tool did. The sticker screen instead returns an asset path, which this activity draws onto
 * photoBitmap and writes back to the working path. Done copies the working file to a timestamped
 * PNG and posts it on EventBus with the position before finishing. Back finishes without posting
 * anything.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.editphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.filter.FilterActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LightActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickerActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextureActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseActivity;
import unnamed.Constants;
import unnamed.EditPhotoEvent;
import unnamed.EditPhotoLoadTarget;
import unnamed.MessageEvent;
import unnamed.PhotoItem;

/**
 * Photo editor, opened from the sort list for one photo. The photo is copied into the working file
 * (Constants.EDIT_PHOTO_PATH) that every tool reads and writes over; the tools finish when they
 * have saved, and the working photo is shown again. Done keeps the result in a new file of its own
 * and tells the sort list and the picker which position now has it.
 */
public class EditPhotoActivity extends BaseActivity {
    /**
     * Intent extra names the caller must use: the position is read as an int, defaulting to 0, and
     * the item as a Parcelable.
     */
    public static String POSITION_EDIT_PHOTO = "POSITION_EDIT_PHOTO";
    public static String KEY_EDIT_PHOTO = "KEY_EDIT_PHOTO";
    // Would show an interstitial on the first edit; no ad is served in this build, so it is not read
    public static String IS_SHOW_ADS = "IS_SHOW_ADS";
    // The asset path of the sticker that the sticker screen hands back
    public static String KEY_STICKER_PATH = "KEY_STICKER_PATH";

    /**
     * Any request code other than REQUEST_STICKER makes onActivityResult reload the working photo.
     */
    public static final int REQUEST_TOOL = 1;
    public static final int REQUEST_STICKER = 2;
    // Done writes a new file each time: the lists load photos by path and would show a cached one
    public static final String EDITED_DIR = Constants.APP_DIR + "/edited";

    public ImageView ivPhotoEdit;
    /**
     * Bitmap the sticker is drawn onto; addSticker needs it to be non-null and replaces it with
     * the stickered copy.
     */
    public Bitmap photoBitmap;
    /**
     * Index in the caller's list, sent back unchanged in the Done event.
     */
    public int position;
    public PhotoItem photoItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_photo;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        position = getIntent().getIntExtra(POSITION_EDIT_PHOTO, 0);
        // photoItem must be present, since getPath is called on it a few lines below.
        photoItem = getIntent().getParcelableExtra(KEY_EDIT_PHOTO);
        ivPhotoEdit = findViewById(R.id.ivPhotoEdit);
        int[] buttons = {R.id.ivBackEdit, R.id.ivDoneEdit, R.id.layoutRotate, R.id.layoutFilter, R.id.layoutAdjustment,
                R.id.layoutLight, R.id.layoutSticker, R.id.layoutTexture};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // An earlier edit of this photo is where this one starts from
        FileUtils.copy(photoItem.getPath(), Constants.EDIT_PHOTO_PATH);
        // Loading comes after the copy, so the view shows the working file rather than the
        // original photo.
        loadPhoto();
    }

    /**
     * Caches are off because the tools write over the same path. It is shown at most 1000 pixels a
     * side, and a small photo is not enlarged.
     */
    public final void loadPhoto() {
        // The bitmap goes to EditPhotoLoadTarget, which is given this activity; with override 1000
        // and CENTER_INSIDE, a 3000x2000 photo arrives as 1000x667.
        Glide.with(this).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(new File(Constants.EDIT_PHOTO_PATH))
                .apply(new RequestOptions().override(1000, 1000).downsample(DownsampleStrategy.CENTER_INSIDE))
                .into(new EditPhotoLoadTarget(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBackEdit:
                finish();
                break;
            case R.id.ivDoneEdit:
                savePhoto();
                break;
            case R.id.layoutRotate:
                openTool(RotateActivity.class);
                break;
            case R.id.layoutFilter:
                openTool(FilterActivity.class);
                break;
            case R.id.layoutAdjustment:
                openTool(AdjustmentActivity.class);
                break;
            case R.id.layoutLight:
                openTool(LightActivity.class);
                break;
            case R.id.layoutSticker:
                // The sticker screen has its own request code because it returns data that is
                // drawn here, not a file it saved.
                startActivityForResult(new Intent(this, StickerActivity.class), REQUEST_STICKER);
                break;
            case R.id.layoutTexture:
                openTool(TextureActivity.class);
                break;
        }
    }

    public final void openTool(Class<?> tool) {
        startActivityForResult(new Intent(this, tool), REQUEST_TOOL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STICKER) {
            // A cancelled sticker pick leaves the photo as it is.
            if (resultCode == RESULT_OK) {
                addSticker(data.getStringExtra(KEY_STICKER_PATH));
            }
        } else {
            // A tool gives no result: saved or not, the working photo is what it shows now
            loadPhoto();
        }
    }

    /**
     * Draws the sticker in the middle of the photo, a third of its width wide, and writes the
     * result over the working photo so the tools and Done see it.
     */
    public final void addSticker(String assetPath) {
        try (InputStream in = getAssets().open(assetPath)) {
            Bitmap sticker = BitmapFactory.decodeStream(in);
            // Drawing goes onto a mutable copy; photoBitmap and the view are switched to it only
            // after the save call.
            Bitmap result = photoBitmap.copy(Bitmap.Config.ARGB_8888, true);
            float width = result.getWidth() / 3f;
            // Height keeps the sticker's aspect ratio: on a 900x600 photo, a 200x100 sticker
            // becomes 300x150 at left 300, top 225.
            float height = width * sticker.getHeight() / sticker.getWidth();
            float left = (result.getWidth() - width) / 2f;
            float top = (result.getHeight() - height) / 2f;
            new Canvas(result).drawBitmap(sticker, null, new RectF(left, top, left + width, top + height),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
            // Written as PNG at photoBitmap's size, whatever format the working file had before.
            ImageUtils.save(result, Constants.EDIT_PHOTO_PATH, Bitmap.CompressFormat.PNG);
            photoBitmap = result;
            ivPhotoEdit.setImageBitmap(result);
        } catch (IOException e) {
            // An asset that cannot be opened is logged, and the photo and view stay unchanged.
            LogUtils.e(e);
        }
    }

    // Back (ivBackEdit) closes without this, so the list keeps the photo it had
    public final void savePhoto() {
        // Millisecond timestamps give each Done a distinct file name under EDITED_DIR.
        String savedPath = EDITED_DIR + "/" + System.currentTimeMillis() + ".png";
        FileUtils.copy(Constants.EDIT_PHOTO_PATH, savedPath);
        // Receivers must match the key "EDIT PHOTO" exactly; the payload carries the list position
        // and the new path.
        EventBus.getDefault().post(new MessageEvent("EDIT PHOTO", new EditPhotoEvent(position, savedPath)));
        finish();
    }
}
