/*
 * Each instance is bound to one video file when the menu is shown. Each menu id runs one action on
 * that file: details, rename, share, or delete, which only asks for confirmation first.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

import java.io.File;

/**
 * The items of a video's menu (menu_infor).
 */
public class InfoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public MyStudioActivity activity;
    public File file;

    public InfoMenuItemClickListener(MyStudioActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other id falls through with nothing done.
        switch (item.getItemId()) {
            case R.id.itemInformation:
                activity.showInfoDialog(file);
                break;
            case R.id.itemRename:
                activity.showRenameDialog(file);
                break;
            case R.id.itemShare:
                ShareUtils.shareVideo(activity, file);
                break;
            case R.id.itemDelete:
                activity.confirmDelete(file);
                break;
        }
        // Returns true for every item, so the click is always consumed and PopupMenu does no
        // further handling.
        return true;
    }
}
