package unnamed;

/**
 * What a list that can be reordered by drag offers to its ItemMoveCallback.
 */
public interface ItemTouchListener {
    // Moves the row and tells whether it moved
    boolean moveItem(int fromPosition, int toPosition);
}
