package app.todo;

import A3.l_2;

import B3.e_2;

/**
 * All three kinds compare only ids, so an edited copy of the same item still matches.
 */
public final class SameItemPredicate extends B3.f implements l_2 {
    public final int kind;

    public final TodoItem item;

    public SameItemPredicate(TodoItem todoItem, int kind) {
        super(1);
        this.kind = kind;
        this.item = todoItem;
    }

    @Override // A3.l_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                TodoItem todoItem = (TodoItem) obj;
                e_2.e(todoItem, "it");
                return Boolean.valueOf(todoItem.id == this.item.id);
            case 1:
                TodoItem todoItem2 = (TodoItem) obj;
                e_2.e(todoItem2, "it");
                return Boolean.valueOf(todoItem2.id == this.item.id);
            default:
                TodoItem todoItem3 = (TodoItem) obj;
                e_2.e(todoItem3, "it");
                return Boolean.valueOf(todoItem3.id == this.item.id);
        }
    }
}
