package app.todo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.todo.home.TodoFragment;

public final class ToolbarTitleOrIdFunction extends Lambda implements Function1 {
    public final int kind;

    public final Object target;

    public ToolbarTitleOrIdFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TodoList todoList = (TodoList) obj;
                Intrinsics.checkNotNullParameter(todoList, "it");
                return Boolean.valueOf(todoList.id == ((TodoList) this.target).id);
            default:
                String title = (String) obj;
                ((TodoFragment) this.target).getToolbar().setTitle(title);
                return Unit.INSTANCE;
        }
    }
}
