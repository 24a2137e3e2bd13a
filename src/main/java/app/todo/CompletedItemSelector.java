package app.todo;

import A3.l_2;

import B3.e_2;

/**
 * Shared instance that returns true for items whose completeDate is not 0.
 */
public final class CompletedItemSelector extends B3.f implements l_2 {
    public static final CompletedItemSelector INSTANCE = new CompletedItemSelector(1);

    public CompletedItemSelector(int arity) {
        super(arity);
    }

    @Override // A3.l_2
    public final Object h(Object obj) {
        TodoItem todoItem = (TodoItem) obj;
        e_2.e(todoItem, "it");
        return Boolean.valueOf(todoItem.isCompleted());
    }
}
