/*
 * Runs once per load. The file scan and the sort happen on the calling thread, and every write to
 * the activity's fields waits for runOnUiThread, so the adapter only ever receives a finished,
 * sorted list.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Background part of My Studio's loadFiles: lists the saved videos (*.mp4 in the output folder) in
 * the chosen order, then hands them to the list on the main thread.
 */
public class LoadFilesRunnable implements Runnable {
    public MyStudioActivity activity;

    public LoadFilesRunnable(MyStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<File> files = new ArrayList<>();
        // listFiles gives null when the folder does not exist or cannot be read, and the check
        // below turns that into an empty list, which shows the create-now tile.
        File[] found = new File(AppPaths.OUTPUT_DIR).listFiles((dir, name) -> name.endsWith(".mp4"));
        if (found != null) {
            for (File file : found) {
                files.add(file);
            }
        }
        // The sort runs on this thread before the hand-off, so the main thread only assigns lists.
        SortMenuItemClickListener.sort(files, activity.sortOrder);
        activity.runOnUiThread(() -> {
            activity.allFiles = files;
            // This is a separate copy, so changing the shown list leaves allFiles as it was
            // loaded.
            activity.displayedFiles = new ArrayList<>(files);
            activity.adapter.setData(activity.displayedFiles);
            // The "create now" tile is the empty state of the list
            activity.findViewById(R.id.layoutCreateNow).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
