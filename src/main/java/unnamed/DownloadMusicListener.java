/*
 * Drives the chooser's download dialog from FileDownloader's callbacks and decides the track's
 * fate at the end: on completion the file is played, on pause or error it is deleted so no partial
 * file remains.
 */
package unnamed;

import android.text.format.Formatter;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;

/**
 * Follows the download of an online track (callbacks come on the main thread): fills the download
 * dialog, plays the track once it is on disk, and cleans up when it stops early.
 */
public class DownloadMusicListener extends FileDownloadListener {
    public ChooseMusicActivityNew activity;

    public DownloadMusicListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    /**
     * pending and warn are left empty, so the dialog keeps the state it was opened with until the
     * first progress report.
     */
    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The size is unknown (-1) when the server does not send it; the bar then stays indeterminate
        if (totalBytes > 0) {
            // The 100L makes the product long so large files cannot overflow int; e.g. 30,000,000
            // of 60,000,000 bytes gives 3,000,000,000, past int's limit, which as a long divides
            // to 50.
            int percent = (int) (soFarBytes * 100L / totalBytes);
            // The bar is switched to determinate on each report with a known size, since earlier
            // reports may have had none.
            activity.progressBar.setIndeterminate(false);
            activity.progressBar.setProgress(percent);
            activity.progressPercentText.setText(percent + "%");
            activity.progressText.setText(Formatter.formatShortFileSize(activity, soFarBytes) + "/"
                    + Formatter.formatShortFileSize(activity, totalBytes));
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // Same teardown as error, except the finished file is then handed to playback instead of
        // being deleted.
        ChooseMusicActivityNew.accessSetLoading(activity, false);
        ChooseMusicActivityNew.accessDismissDownloadDialog(activity);
        ChooseMusicActivityNew.accessPlayLocalFile(activity, ChooseMusicActivityNew.accessMusicFile(activity));
    }

    // Comes after Cancel paused the task
    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Unlike error, paused leaves the loading flag alone; CancelDownloadListener clears it
        // itself.
        ChooseMusicActivityNew.accessDismissDownloadDialog(activity);
        com.blankj.utilcode.util.FileUtils.delete(ChooseMusicActivityNew.accessMusicFile(activity));
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        ChooseMusicActivityNew.accessSetLoading(activity, false);
        ChooseMusicActivityNew.accessDismissDownloadDialog(activity);
        com.blankj.utilcode.util.FileUtils.delete(ChooseMusicActivityNew.accessMusicFile(activity));
        LogUtils.e(e.getMessage());
        // The toast is the user's only sign of the failure, as the dialog is already closed.
        Toast.makeText(activity, R.string.download_music_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
