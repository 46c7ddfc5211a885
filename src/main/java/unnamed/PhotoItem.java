/*
 * Holds one photo of the selection and flattens it to a Parcel and back. The three constructors
 * fill different subsets of fields: the id alone, the MediaStore row, or the name, album and date.
 * Fields a constructor does not take stay 0 or null. getPath resolves the file lazily and caches
 * it in path, so setPath and setEditedPath replace that cached value.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the selection: its MediaStore row (id, uri, orientation, album) and, once it has been
 * edited, the path of the edited copy. count is how many times the photo is in the selection.
 */
public class PhotoItem implements Parcelable {
    public int id;
    public Uri uri;
    public int orientation;
    public int albumId;
    public int count;
    /**
     * Null until it is set, or until getPath fills it from uri; setPath and setEditedPath both
     * write this one field.
     */
    public String path;
    public String name;
    public String album;
    public long date;

    public PhotoItem(int id) {
        this.id = id;
    }

    public PhotoItem(int id, Uri uri, int orientation, int albumId) {
        this.id = id;
        this.uri = uri;
        this.orientation = orientation;
        this.albumId = albumId;
    }

    public PhotoItem(int id, String name, String album, long date) {
        this.id = id;
        this.name = name;
        this.album = album;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getAlbumId() {
        return albumId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // The edited copy when there is one, else the file behind the MediaStore uri
    public String getPath() {
        // Resolved once only: after the first call path is non-null, so a later setUri does not
        // change the path already cached.
        if (path == null && uri != null) {
            path = FileUtils.uriToFile(uri).getPath();
        }
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Writes the same field as setPath, so the edited copy replaces the path getPath had cached,
     * and the original file's path is no longer kept.
     */
    public void setEditedPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getAlbum() {
        return album;
    }

    public long getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes must match createFromParcel exactly, because a Parcel is read back
        // by position; a new field goes at the same place in both.
        dest.writeInt(id);
        dest.writeParcelable(uri, flags);
        dest.writeInt(orientation);
        dest.writeInt(albumId);
        dest.writeInt(count);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(album);
        dest.writeLong(date);
    }

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            // The id constructor fills only id; the reads below follow writeToParcel's order for
            // the rest.
            PhotoItem item = new PhotoItem(in.readInt());
            // Uri's class loader lets readParcelable rebuild the Uri written above; a null uri is
            // written and read back as null.
            item.uri = in.readParcelable(Uri.class.getClassLoader());
            item.orientation = in.readInt();
            item.albumId = in.readInt();
            item.count = in.readInt();
            item.path = in.readString();
            item.name = in.readString();
            item.album = in.readString();
            item.date = in.readLong();
            return item;
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
