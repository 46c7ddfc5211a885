/*
 * Adapts ItemTouchHelper to any ItemTouchListener. The flags allow dragging only, and each move
 * step is passed on as a from and a to position.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder the sort grid: a long press picks a photo up, and it can move in all four
 * directions; no swipe.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {
    public ItemTouchListener adapter;

    public ItemMoveCallback(ItemTouchListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // A swipe flag of 0 means a swipe never starts, so onSwiped is never called.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Called for each slot crossed during a drag. A true result tells ItemTouchHelper the move
        // happened, while false keeps the row where it was.
        return adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
