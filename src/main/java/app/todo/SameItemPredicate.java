package app.todo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameItemPredicate extends Lambda implements Function1 {
    public final int kind;

    public final TodoItem item;

    public SameItemPredicate(TodoItem todoItem, int kind) {
        super(1);
        this.kind = kind;
        this.item = todoItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every kind runs the same id comparison, so kind only picks which branch runs, not the
        // result.
        switch (this.kind) {
            case 0:
                TodoItem todoItem = (TodoItem) obj;
                Intrinsics.checkNotNullParameter(todoItem, "it");
                // Only ids are compared, so an edited copy, such as one from markCompleted, still
                // matches its original.
                return Boolean.valueOf(todoItem.id == this.item.id);
            case 1:
                TodoItem todoItem2 = (TodoItem) obj;
                Intrinsics.checkNotNullParameter(todoItem2, "it");
                return Boolean.valueOf(todoItem2.id == this.item.id);
            default:
                TodoItem todoItem3 = (TodoItem) obj;
                Intrinsics.checkNotNullParameter(todoItem3, "it");
                return Boolean.valueOf(todoItem3.id == this.item.id);
        }
    }
}
