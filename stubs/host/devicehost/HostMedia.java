/*
 * The device's part under Robolectric, not app code: what a phone's media framework would answer.
 * Robolectric knows no real media, so durations and sizes are read from the real files with
 * Debian's ffprobe.
 */
package devicehost;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class HostMedia {

    // "file:///x" (escaped, as Uri.fromFile gives it) and "/x" name the same file
    public static String pathOf(String dataSource) {
        return dataSource.startsWith("file://") ? Uri.parse(dataSource).getPath() : dataSource;
    }

    // One ffprobe value of the file, or null when the file has none
    public static String probe(String path, String entries, String stream) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream,
                    "-show_entries", entries, "-of", "default=noprint_wrappers=1:nokey=1", path)
                    .redirectErrorStream(true).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            return process.waitFor() == 0 && line != null && !line.isEmpty() && !line.equals("N/A") ? line.trim() : null;
        } catch (Exception e) {
            return null;
        }
    }

    // Milliseconds, or -1 when the file is not media
    public static int durationMs(String path) {
        String seconds = probe(path, "format=duration", "a:0");
        if (seconds == null) {
            seconds = probe(path, "format=duration", "v:0");
        }
        return seconds == null ? -1 : (int) Math.round(Double.parseDouble(seconds) * 1000);
    }
}
