package app.todo;

import A3.l_2;

import B3.e_2;

public final class IdMatchPredicate extends B3.f implements l_2 {
    public final int kind;

    public final long targetId;

    public IdMatchPredicate(int kind, long targetId) {
        super(1);
        this.kind = kind;
        this.targetId = targetId;
    }

    @Override // A3.l_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                TodoItem todoItem = (TodoItem) obj;
                e_2.e(todoItem, "it");
                return Boolean.valueOf(todoItem.id == this.targetId);
            default:
                TodoList todoList = (TodoList) obj;
                e_2.e(todoList, "it");
                return Boolean.valueOf(todoList.id == this.targetId);
        }
    }
}
