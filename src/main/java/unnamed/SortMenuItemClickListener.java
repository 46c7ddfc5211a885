/*
 * Handles My Studio's sort menu. The chosen item sets MyStudioActivity.sortOrder, then both the
 * shown list and the full list of files are re-sorted in place, and the adapter gets the shown
 * list again. sort is static and takes any list and order, so it does not depend on a menu click.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity.SortOrder;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The items of My Studio's sort menu (menu_sort): the chosen order is kept and the list re-sorted.
 */
public class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public MyStudioActivity activity;

    public SortMenuItemClickListener(MyStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // An id not listed here leaves sortOrder as it was, but both lists are still sorted by it.
        switch (item.getItemId()) {
            case R.id.itemSortNameAz:
                activity.sortOrder = SortOrder.NAME_AZ;
                break;
            case R.id.itemSortNameZa:
                activity.sortOrder = SortOrder.NAME_ZA;
                break;
            case R.id.itemSortDayUp:
                activity.sortOrder = SortOrder.DAY_UP;
                break;
            case R.id.itemSortDayDown:
                activity.sortOrder = SortOrder.DAY_DOWN;
                break;
        }
        sort(activity.displayedFiles, activity.sortOrder);
        // allFiles is put in the same order, so the full list and the shown list agree.
        sort(activity.allFiles, activity.sortOrder);
        activity.adapter.setData(activity.displayedFiles);
        // Returning true marks the click as handled.
        return true;
    }

    /**
     * By name (case aside) or by date; with no order chosen yet, newest first.
     */
    public static void sort(List<File> files, SortOrder order) {
        // compareToIgnoreCase puts "apple.mp4" before "Banana.mp4"; a plain compareTo would put
        // the upper-case B first.
        Comparator<File> byName = (a, b) -> a.getName().compareToIgnoreCase(b.getName());
        // File.lastModified gives 0 for a file that no longer exists, so such a file sorts as the
        // oldest.
        Comparator<File> byDate = (a, b) -> Long.compare(a.lastModified(), b.lastModified());
        if (order == SortOrder.NAME_AZ) {
            Collections.sort(files, byName);
        } else if (order == SortOrder.NAME_ZA) {
            Collections.sort(files, byName.reversed());
        } else if (order == SortOrder.DAY_UP) {
            Collections.sort(files, byDate);
        } else {
            // Reached for DAY_DOWN and for a null order. Collections.sort is stable, so files that
            // compare equal keep their current order.
            Collections.sort(files, byDate.reversed());
        }
    }
}
