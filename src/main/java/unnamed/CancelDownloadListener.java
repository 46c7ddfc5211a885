/*
 * Stops the chooser's running download when the dialog is cancelled, reading the download id and
 * the target file through ChooseMusicActivityNew's static accessors.
 */
package unnamed;

import android.view.View;

import com.liulishuo.filedownloader.FileDownloader;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;

/**
 * Cancel of the download dialog: stops the running download, drops its partial file and closes
 * the dialog.
 */
public class CancelDownloadListener implements View.OnClickListener {
    public ChooseMusicActivityNew activity;

    public CancelDownloadListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int downloadId = ChooseMusicActivityNew.accessDownloadId(activity);
        // FileDownloader then reports paused to DownloadMusicListener, which also closes the
        // dialog and deletes the file.
        FileDownloader.getImpl().pause(downloadId);
        // Without this a half-written file would later count as downloaded
        FileDownloader.getImpl().clear(downloadId, ChooseMusicActivityNew.accessMusicFile(activity).getPath());
        // paused leaves the loading flag set, so it is cleared here.
        ChooseMusicActivityNew.accessSetLoading(activity, false);
        ChooseMusicActivityNew.accessDismissDownloadDialog(activity);
    }
}
