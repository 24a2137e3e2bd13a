package app.todo;

import java.util.Comparator;

/**
 * Kind 1 orders todo items by index, lowest first.
 */
public final class ItemIndexComparator implements Comparator {
    public final int kind;

    public ItemIndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((TodoItem) a).index, ((TodoItem) b).index);
    }
}
