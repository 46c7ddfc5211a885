/*
 * Hands one path to the system media scanner with no MIME type and no callback, so the scan
 * finishes some time after the call returns.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media store about a new, changed or deleted file.
 */
public class MediaScanner {

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
