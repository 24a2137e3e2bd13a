package app.todo;

import A3.l_2;

import B3.e_2;

import app.todo.home.TodoFragment;

public final class ToolbarTitleOrIdFunction extends B3.f implements l_2 {
    public final int kind;

    public final Object target;

    public ToolbarTitleOrIdFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override // A3.l_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                TodoList todoList = (TodoList) obj;
                e_2.e(todoList, "it");
                return Boolean.valueOf(todoList.id == ((TodoList) this.target).id);
            default:
                String title = (String) obj;
                ((TodoFragment) this.target).getToolbar().setTitle(title);
                return q3.f.c;
        }
    }
}
