/*
 * Mutable value holder pairing a group with an item; the getters return the fields unchanged.
 */
package unnamed;

/**
 * The chosen sub-filter of the filter screen, the data of the "DATAPOSITION" event. The names are
 * the screen's: childPosition is the group (1..8, the row of the parent list) and parentPosition
 * the item inside that group's row (-1 while none is chosen, i.e. Original).
 */
public class FilterSelection {
    /**
     * Group 0 with item -1 is what the filter list stores when Original is tapped.
     */
    public int childPosition;
    public int parentPosition;

    /**
     * Group first, then item: new FilterSelection(0, -1) is the Original choice.
     */
    public FilterSelection(int childPosition, int parentPosition) {
        this.childPosition = childPosition;
        this.parentPosition = parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getParentPosition() {
        return parentPosition;
    }
}
