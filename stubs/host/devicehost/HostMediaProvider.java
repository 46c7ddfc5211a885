/*
 * The device's part under Robolectric, not app code: the MediaStore of a phone whose storage holds
 * the real files of one folder (each subfolder an album). Every query reads the folder again, so
 * files added later (a camera photo, a download) show up as they would after a media scan.
 * The app's own selections and sort orders run unchanged on these rows, in SQLite, wrapped in
 * parentheses the way the platform's media provider wraps them.
 */
package devicehost;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HostMediaProvider extends ContentProvider {
    public static File folder;
    public static final Map<String, Integer> ids = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        boolean audio = segments.contains("audio");
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " bucket_id INTEGER, bucket_display_name TEXT, orientation INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, mime_type TEXT, _size INTEGER, artist TEXT,"
                + " album TEXT, duration INTEGER, is_music INTEGER)");
        List<File> files = new ArrayList<>();
        collect(folder, audio, files);
        for (File file : files) {
            ContentValues row = new ContentValues();
            String name = file.getName();
            row.put("_id", idOf(file));
            row.put("_data", file.getPath());
            row.put("_display_name", name);
            row.put("title", name.substring(0, name.lastIndexOf('.')));
            row.put("bucket_id", file.getParentFile().getPath().hashCode());
            row.put("bucket_display_name", file.getParentFile().getName());
            row.put("orientation", audio ? 0 : rotation(file));
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("datetaken", file.lastModified());
            row.put("_size", file.length());
            if (audio) {
                // Every audio file is audio/mpeg here, even m4a, ogg or wav, unlike the platform,
                // which stores each file's own type.
                row.put("mime_type", "audio/mpeg");
                row.put("artist", "<unknown>");
                row.put("album", file.getParentFile().getName());
                row.put("duration", HostMedia.durationMs(file.getPath()));
                row.put("is_music", 1);
            } else {
                row.put("mime_type", name.toLowerCase(Locale.US).endsWith(".png") ? "image/png" : "image/jpeg");
            }
            db.insert("media", null, row);
        }
        String where = selection == null ? "1" : "(" + selection + ")";
        if (segments.size() > 3) {
            // content://media/external/images/media/<id>
            where += " AND _id = " + Long.parseLong(uri.getLastPathSegment());
        }
        String columns = projection == null ? "*" : String.join(", ", projection);
        return db.rawQuery("SELECT " + columns + " FROM media WHERE " + where
                + (sortOrder == null ? "" : " ORDER BY " + sortOrder), selectionArgs);
    }

    public static void collect(File dir, boolean audio, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.US);
            if (child.isDirectory()) {
                collect(child, audio, out);
            } else if (audio ? name.matches(".*\\.(mp3|m4a|aac|ogg|wav)") : name.matches(".*\\.(jpg|jpeg|png|webp)")) {
                out.add(child);
            }
        }
    }

    // The turn that the photo's EXIF data asks for, which the platform's scanner stores
    public static int rotation(File file) {
        try {
            return new ExifInterface(file.getPath()).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    // A file keeps its id for as long as the process runs, as a media store row does
    public static synchronized int idOf(File file) {
        Integer id = ids.get(file.getPath());
        if (id == null) {
            id = ids.size() + 1;
            ids.put(file.getPath(), id);
        }
        return id;
    }

    // MediaStore.scanFile (run by the platform for a camera's file:// output) asks for the file's row
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        // Ignores the method and always returns an images URI, even for audio, unlike the
        // platform, which acts on the method asked for.
        out.putParcelable(Intent.EXTRA_STREAM, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + idOf(new File(arg))));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is stored and null comes back, unlike the platform, which adds a row and returns
        // its URI.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted and 0 is reported, unlike the platform, which removes matching rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing changes and 0 is reported, unlike the platform, which updates matching rows.
        return 0;
    }
}
