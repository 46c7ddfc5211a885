/*
 * Pairs a photo's list position with the path of its edited copy.
 */
package unnamed;

/**
 * Payload of the "EDIT PHOTO" event: the list position of the edited photo and the path of its edited
 * copy. editedPath and path are the two names its receivers read for that one path.
 */
public class EditPhotoEvent {
    public int position;
    public String editedPath;
    public String path;

    public EditPhotoEvent(int position, String path) {
        this.position = position;
        // The two fields are separate, so changing one later leaves the other as it is.
        this.editedPath = path;
        this.path = path;
    }
}
