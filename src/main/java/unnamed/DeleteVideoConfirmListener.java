/*
 * Deletes the share screen's video in an order that stops every use of the file before it is
 * removed, then tells My Studio and closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * "Yes" of the share screen's delete: the video stops and is deleted, My Studio reloads, the screen
 * closes.
 */
public class DeleteVideoConfirmListener implements DialogInterface.OnClickListener {
    public ShareActivity activity;

    public DeleteVideoConfirmListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.videoView.stopPlayback();
        // Removing progressUpdater from the handler stops any pending update from running after
        // playback has stopped and the screen is gone.
        activity.handler.removeCallbacks(activity.progressUpdater);
        activity.videoFile.delete();
        MediaScanner.scanFile(activity, activity.videoFile.getAbsolutePath());
        EventBus.getDefault().post(new MessageEvent("RELOAD_MYSTUDIO", true));
        dialog.dismiss();
        activity.finish();
    }
}
