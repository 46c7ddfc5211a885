/*
 * Formats media durations as clock text for the share screen's time labels.
 */
package unnamed;

import java.util.Locale;

public class TimeUtils {

    // A duration in milliseconds as m:ss, or h:mm:ss from an hour up
    public static String formatTime(long ms) {
        // Integer division drops the milliseconds: 75999 ms is 75 s, shown as "01:15", and 3725000
        // ms gives "1:02:05". Locale.US keeps the digits ASCII whatever the device language is.
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
