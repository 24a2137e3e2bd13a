package app.todo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdMatchPredicate extends Lambda implements Function1 {
    public final int kind;

    public final long targetId;

    public IdMatchPredicate(int kind, long targetId) {
        super(1);
        this.kind = kind;
        this.targetId = targetId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TodoItem todoItem = (TodoItem) obj;
                Intrinsics.checkNotNullParameter(todoItem, "it");
                return Boolean.valueOf(todoItem.id == this.targetId);
            default:
                TodoList todoList = (TodoList) obj;
                Intrinsics.checkNotNullParameter(todoList, "it");
                return Boolean.valueOf(todoList.id == this.targetId);
        }
    }
}
