package J2;

import app.todo.TodoItem;

import java.util.Comparator;

/**
 * Kind 1 orders todo items by index, lowest first.
 */
public final class j_2 implements Comparator {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((TodoItem) a).index, ((TodoItem) b).index);
    }
}
