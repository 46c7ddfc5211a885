/*
 * Builds ffmpeg argument arrays from shared pieces: frameInput for the picture list, videoOutput
 * for the encode settings and seconds for every time value, so the silent render and the render
 * with music set up input and output the same way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * ffmpeg arguments (without the program name) of the video render. The picture input is the
 * concat list of the rendered frames: each frame lasts secondsPerPhoto / PROGRESS_STEPS, which
 * the input rate gives, so the video lasts (photos - 1) x secondsPerPhoto.
 */
public class FFmpegCommands {

    /**
     * The (long) cast comes before the multiplications, so frameCount x secondsPerPhoto x 1000
     * cannot overflow int, and the division by PROGRESS_STEPS comes last to keep precision.
     */
    public static String[] createSlideshow(int secondsPerPhoto, String imageListPath, int frameCount, String outputPath) {
        // frameInput returns a fixed-size Arrays.asList, so it is copied into an ArrayList before
        // anything is appended.
        List<String> args = new ArrayList<>(frameInput(secondsPerPhoto, imageListPath));
        args.addAll(videoOutput());
        // frameCount frames at the input rate, to the millisecond
        args.addAll(Arrays.asList("-t", seconds((long) frameCount * secondsPerPhoto * 1000 / TimelineConfig.PROGRESS_STEPS)));
        args.add(outputPath);
        return args.toArray(new String[0]);
    }

    /**
     * The frames with music: audioDurationMs of the track from audioStartMs, AAC. The track ends
     * with the pictures when it is longer; loopAudio repeats a shorter one.
     */
    public static String[] createSlideshowWithMusic(boolean loopAudio, int secondsPerPhoto, String imageListPath,
                                                    int audioStartMs, int audioDurationMs, String audioPath, String outputPath) {
        List<String> args = new ArrayList<>(frameInput(secondsPerPhoto, imageListPath));
        // -stream_loop -1 must come before the -i it applies to, which is why it is added ahead of
        // -ss and the audio input.
        if (loopAudio) {
            args.addAll(Arrays.asList("-stream_loop", "-1"));
        }
        // Placed before -i, -ss and -t act on the input: reading starts audioStartMs into the
        // track and stops after audioDurationMs, e.g. 5000 and 30000 become -ss 5.000 -t 30.000;
        // the -map pair takes pictures from input 0 and sound from input 1 and drops any other
        // streams.
        args.addAll(Arrays.asList("-ss", seconds(audioStartMs), "-t", seconds(audioDurationMs), "-i", audioPath,
                "-map", "0:v", "-map", "1:a"));
        args.addAll(videoOutput());
        // Plain -shortest overshoots by up to an audio frame; these make it cut at the last picture
        args.addAll(Arrays.asList("-c:a", "aac", "-b:a", "128k", "-shortest", "-fflags", "+shortest",
                "-max_interleave_delta", "100M", outputPath));
        return args.toArray(new String[0]);
    }

    // The list repeats one track; its copies are joined without re-encoding
    public static String[] concatAudio(String audioListPath, String outputPath) {
        // -c copy only joins cleanly because every entry has the same codec settings.
        return new String[]{"-y", "-f", "concat", "-safe", "0", "-i", audioListPath, "-c", "copy", outputPath};
    }

    // -r before the input sets the frame rate of the list; -safe 0 lets it name absolute paths
    public static List<String> frameInput(int secondsPerPhoto, String imageListPath) {
        // The rate is written as the fraction PROGRESS_STEPS/secondsPerPhoto, which ffmpeg reads
        // directly, so no rounding happens when the division is not exact.
        return Arrays.asList("-y", "-r", TimelineConfig.PROGRESS_STEPS + "/" + secondsPerPhoto,
                "-f", "concat", "-safe", "0", "-i", imageListPath);
    }

    // H.264 in yuv420p, which needs even sizes, at a player-friendly 25 fps
    public static List<String> videoOutput() {
        // trunc(iw/2)*2 rounds each side down to even, e.g. 721x481 becomes 720x480.
        return Arrays.asList("-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2,fps=25",
                "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p");
    }

    public static String seconds(long ms) {
        // Locale.US keeps the decimal separator a dot, which ffmpeg needs; e.g. 1500 gives "1.500"
        // and 2 gives "0.002".
        return String.format(Locale.US, "%.3f", ms / 1000f);
    }
}
