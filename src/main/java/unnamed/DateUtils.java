/*
 * Current local time as a stamp.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    // A stamp fit for a file name (no spaces or colons), e.g. 20240131_235959
    public static String getCurrentTime() {
        // A new formatter per call avoids sharing the non-thread-safe SimpleDateFormat.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
