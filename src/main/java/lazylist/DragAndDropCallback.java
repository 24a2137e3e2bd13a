/*
 * Reorders rows of a LazyAdapter by dragging and passes each move on to an ItemMoveListener.
 */
package lazylist;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemMoveListener;

import java.util.List;

/**
 * Vertical drag moves the row in the adapter's list and reports each step; no swipe.
 */
public final class DragAndDropCallback extends ItemTouchHelper.SimpleCallback {
    public final ItemMoveListener listener;

    public DragAndDropCallback(ItemMoveListener listener) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        LazyAdapter adapter = (LazyAdapter) recyclerView.getAdapter();
        List items = adapter.items;
        // Remove then add shifts the rows in between. For example, moving from 1 to 3 in [a, b, c,
        // d] gives [a, c, d, b].
        items.add(to, items.remove(from));
        adapter.notifyItemMoved(from, to);
        // Called on every onMove, so one drag can report several moves, each starting from the
        // row's previous position.
        listener.onItemMoved(from, to);
        // Returning true tells ItemTouchHelper the move was made, so it keeps tracking from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
