/*
 * Static helpers that map between File and Uri and format sizes as text. The uri lookup and the
 * size text come from blankj utilcode; the file uri comes from Android's Uri.
 */
package unnamed;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Files and uris: a file's uri, the file behind a picked or MediaStore uri, and a readable size.
 */
public class FileUtils {

    public static Uri fromFile(File file) {
        return Uri.fromFile(file);
    }

    // null when the uri has no file behind it
    public static File uriToFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    public static String formatFileSize(File file) {
        // The size text, unit included, is produced by the library; the String overload below
        // takes a path instead.
        return com.blankj.utilcode.util.FileUtils.getSize(file);
    }

    public static String formatFileSize(String path) {
        return com.blankj.utilcode.util.FileUtils.getSize(path);
    }
}
