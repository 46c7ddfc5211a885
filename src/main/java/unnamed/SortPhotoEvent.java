/*
 * Carries one drag move of the sort list as two list indices: the row's old position and its new
 * one.
 */
package unnamed;

/**
 * Payload of the "SORT_PHOTO" event: one drag step of the sort list, from one position to another.
 */
public class SortPhotoEvent {
    public int fromPosition;
    public int toPosition;

    public SortPhotoEvent(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
