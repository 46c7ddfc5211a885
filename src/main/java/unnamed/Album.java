/*
 * Plain holder that the MediaStore scan fills in directly through public fields; getName is its
 * only accessor.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One MediaStore image bucket (a folder). imageIds and orientations run parallel (entry i of each
 * describes the same image); photos holds the PhotoItems built from them.
 */
public class Album {
    public int id;
    public String name;
    public Uri coverUri;
    /**
     * coverUri and coverId are set separately, and nothing here keeps them pointing at the same
     * image.
     */
    public int coverId;
    // Filled right after creation, so they start empty
    public List<Integer> imageIds = new ArrayList<>();
    public List<Integer> orientations = new ArrayList<>();
    // Assigned only when some cover resolves to a file, and read without a null check
    public List<PhotoItem> photos = new ArrayList<>();

    public Album() {
    }

    public String getName() {
        return name;
    }
}
