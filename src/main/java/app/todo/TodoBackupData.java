package app.todo;

import java.util.ArrayList;
import java.util.List;

public final class TodoBackupData {
    public final List todoItems;

    public final ArrayList todoLists;

    public TodoBackupData(List todoItems, ArrayList todoLists) {
        this.todoItems = todoItems;
        this.todoLists = todoLists;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodoBackupData)) {
            return false;
        }
        TodoBackupData todoBackupData = (TodoBackupData) obj;
        // Both lists are compared with their own equals, so element order and element equality
        // matter; a null field would throw here.
        if (!this.todoItems.equals(todoBackupData.todoItems)) {
            return false;
        }
        return this.todoLists.equals(todoBackupData.todoLists);
    }

    public final int hashCode() {
        return this.todoLists.hashCode() + (this.todoItems.hashCode() * 31);
    }

    public final String toString() {
        return "TodoBackupData(todoItems=" + this.todoItems + ", todoLists=" + this.todoLists + ")";
    }
}
