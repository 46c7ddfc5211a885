/*
 * Builds the sticker screen off the main thread. Asset folder names become StickerCategory
 * objects, and the first category's stickers are read through StickerActivity.populateCategory on
 * the worker thread. Only the RecyclerView setup is posted to the UI thread: a horizontal category
 * strip and a sticker grid.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.sticker.CategoryAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickerActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the sticker categories (the folders under assets/sticker/) on a worker thread, fills the
 * first one, then gives both lists their adapters on the UI thread.
 */
public class StickerLoadTask implements Runnable {
    public StickerActivity activity;

    public StickerLoadTask(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // A phone lists the folders themselves; the host (Robolectric) lists the files below
            // them as "<folder>/<file>", so only the first part is the folder, once
            Set<String> folders = new LinkedHashSet<>();
            // Example: host entries "love/a.png", "love/b.png" and "cute/c.png" give the folders
            // love and cute, while a phone's entry "love" splits to itself. The LinkedHashSet
            // drops repeats and keeps the listing order.
            for (String entry : activity.getAssets().list("sticker")) {
                folders.add(entry.split("/")[0]);
            }
            List<StickerCategory> categories = new ArrayList<>();
            for (String folder : folders) {
                categories.add(new StickerCategory(folder, folder));
            }
            // The first category is the one shown selected, so its stickers are listed at once
            StickerActivity.populateCategory(activity, categories.get(0));
            // Views may be touched only on the UI thread, so all layout-manager and adapter work
            // is posted there.
            activity.runOnUiThread(() -> {
                activity.rvCategorySticker.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.rvCategorySticker.setAdapter(new CategoryAdapter(activity, categories, activity));
                activity.stickerAdapter = new StickerAdapter(activity, categories.get(0).stickers);
                // Four stickers per grid row.
                activity.rvSticker.setLayoutManager(new GridLayoutManager(activity, 4));
                activity.rvSticker.setAdapter(activity.stickerAdapter);
            });
        } catch (IOException e) {
            // When the listing fails, the error is logged and neither list gets an adapter.
            LogUtils.e(e);
        }
    }
}
