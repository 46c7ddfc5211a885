/*
 * Builds ffmpeg argument arrays for trimming audio.
 */
package unnamed;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * ffmpeg arguments for the music chooser.
 */
public class AudioCommandUtils {

    // Cuts [startMs, endMs) of the input into an mp3 at outputPath, overwriting it
    public static String[] cutAudio(String inputPath, String outputPath, int startMs, int endMs) {
        // ffmpeg does not create the output's folder
        FileUtils.createOrExistsDir(new File(outputPath).getParentFile());
        // -ss before -i seeks in the input, and -t is a length, not an end time: startMs 1500 and
        // endMs 4250 give "-ss 1.500 -t 2.750". -vn drops any video stream.
        return new String[]{"-y", "-ss", seconds(startMs), "-i", inputPath, "-t", seconds(endMs - startMs),
                "-vn", "-acodec", "libmp3lame", outputPath};
    }

    // ffmpeg reads times as seconds; Locale.US keeps the decimal point a dot
    public static String seconds(int ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}
