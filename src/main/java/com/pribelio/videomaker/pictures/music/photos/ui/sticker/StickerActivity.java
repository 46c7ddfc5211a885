/*
 * Shows sticker categories and the stickers of the selected one, listing files from the app's
 * assets on demand. initView hands loading to StickerLoadTask on a new thread. Choosing a category
 * calls populateCategory to fill its sticker paths if needed, then gives those paths to
 * stickerAdapter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sticker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.StickerCategory;
import unnamed.StickerLoadTask;

public class StickerActivity extends BaseActivity implements CategoryAdapter.OnCategorySelectedListener {

    public RecyclerView rvCategorySticker;
    public RecyclerView rvSticker;
    public ImageView ivBackSticker;
    /**
     * Not assigned in this class, so it must be set before the first category selection, or
     * onCategorySelected throws.
     */
    public StickerAdapter stickerAdapter;

    // Accessor used by the sticker loading task
    public static void populateCategory(StickerActivity activity, StickerCategory category) {
        activity.populateCategory(category);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activgity_sticdaker;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // StickerLoadTask runs on a new thread, not the UI thread.
        Thread thread = new Thread(new StickerLoadTask(this));
        thread.start();
    }


    @Override
    public void onCategorySelected(StickerCategory itemCategory) {
        populateCategory(itemCategory);
        // populateCategory runs first, so stickers is filled before the adapter takes it. After a
        // listing error it may still be null or empty.
        stickerAdapter.setData(itemCategory.stickers);
    }

    /**
     * Lazy fill. A non-empty sticker list means the category is already loaded, so it returns at
     * once. A null or empty list triggers a listing of assets under "sticker/" plus the folder.
     */
    public final void populateCategory(StickerCategory category) {
        try {
            // Checked for null first, so size() is never called on a missing list.
            if (category.stickers != null) {
                if (category.stickers.size() > 0) {
                    return;
                }
            }
            // AssetManager.list returns bare file names, so each one is prefixed with the folder
            // path below.
            String[] stickers = getAssets().list("sticker/" + category.folder);
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < stickers.length; i++) {
                // icon.png becomes the category icon, stored as a bare name, and is excluded from
                // the sticker list. Other files get full asset paths, e.g.
                // "sticker/<folder>/a.png".
                if (stickers[i].equals("icon.png")) {
                    category.setIcon(stickers[i]);
                } else {
                    paths.add("sticker/" + category.folder + "/" + stickers[i]);
                }
            }
            // Replaces the category's list, which later calls then treat as already loaded. If the
            // folder holds only icon.png, paths is empty, so the next call lists the folder again.
            category.setStickers(paths);
        } catch (Exception e) {
            // Any exception is printed and swallowed, and stickers is not replaced.
            e.printStackTrace();
        }
    }

    /**
     * Only ivBackSticker is handled; other ids are ignored.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.ivBackSticker) {
            onBackPressed();
        }
    }


}
