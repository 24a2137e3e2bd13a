package app.todo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletedItemSelector extends Lambda implements Function1 {
    public static final CompletedItemSelector INSTANCE = new CompletedItemSelector(1);

    public CompletedItemSelector(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TodoItem todoItem = (TodoItem) obj;
        // A null item fails here with the parameter name it.
        Intrinsics.checkNotNullParameter(todoItem, "it");
        return Boolean.valueOf(todoItem.isCompleted());
    }
}
