/*
 * Implementers receive both row positions of a finished drag so they can reorder their data.
 */
package app.list;

/**
 * Drag and drop: the row at from was dropped at to.
 */
public interface ItemMoveListener {
    void onItemMoved(int from, int to);
}
