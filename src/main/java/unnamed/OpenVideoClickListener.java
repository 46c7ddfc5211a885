package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

import java.io.File;

/**
 * The share screen's thumbnail: opens the saved video in the phone's video player.
 */
public class OpenVideoClickListener implements View.OnClickListener {
    public ShareActivity activity;
    public String videoPath;

    public OpenVideoClickListener(ShareActivity activity, String videoPath) {
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The Uri comes from FileUtils.fromFile, the same call MusicConfirmListener uses before
        // opening its file with MediaPlayer.
        intent.setDataAndType(FileUtils.fromFile(new File(videoPath)), "video/*");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("No video player: " + e);
        }
    }
}
