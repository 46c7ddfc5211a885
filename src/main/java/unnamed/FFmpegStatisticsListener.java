/*
 * Turns each ffmpeg statistics report into a whole percent and writes it to the render overlay's
 * progress bar and label. It reads the activity's totalDuration on every call, so that field must
 * hold the video length in seconds before rendering begins.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

import java.util.Locale;

/**
 * Render progress on the editor's render overlay: the video time encoded so far against its
 * whole length.
 */
public class FFmpegStatisticsListener implements StatisticsCallback {
    public MainActivity activity;

    public FFmpegStatisticsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void apply(Statistics statistics) {
        // getTime is in milliseconds and totalDuration in seconds, hence the * 1000. Example: time
        // 4500 and duration 10 give 450000 / 10000 = 45. Math.max(1, ...) keeps a zero duration
        // from dividing by zero, and Math.min caps any overshoot at 100.
        int percent = (int) Math.min(100, statistics.getTime() * 100L / Math.max(1, activity.totalDuration * 1000L));
        // ffmpeg reports from its own thread
        activity.runOnUiThread(() -> {
            ((ProgressBar) activity.findViewById(R.id.progressRender)).setProgress(percent);
            ((TextView) activity.findViewById(R.id.tvRenderProgress)).setText(String.format(Locale.US, "%d%%", percent));
        });
    }
}
