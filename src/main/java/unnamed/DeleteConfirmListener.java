/*
 * Removes one confirmed video: deletes the file, runs MediaScanner on its path, drops it from the
 * screen's three lists, then refreshes the adapter.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

import java.io.File;

/**
 * "Yes" of a single video's delete: the file goes from the disk, the media store and the lists.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public MyStudioActivity activity;
    public File file;

    public DeleteConfirmListener(MyStudioActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        file.delete();
        MediaScanner.scanFile(activity, file.getAbsolutePath());
        // List.remove(Object) matches through File.equals, which compares paths, so the same file
        // is found in each list.
        activity.displayedFiles.remove(file);
        activity.allFiles.remove(file);
        activity.selectedFiles.remove(file);
        activity.adapter.setData(activity.displayedFiles);
        dialog.dismiss();
    }
}
