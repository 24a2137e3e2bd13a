package app.todo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TodoList {
    public final long id;
    public String name;
    public int index;
    public final long createDate;
    public final long dueDate;
    public final long remindDate;
    public String password;
    /**
     * Since moveItem and addItem assign a new list here, a reference to the old list taken earlier
     * no longer sees later changes.
     */
    public List<TodoItem> items;

    public TodoList(long id, String name, int index, long createDate, long dueDate, long remindDate, String password, List<TodoItem> items) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.name = name;
        this.index = index;
        this.createDate = createDate;
        this.dueDate = dueDate;
        this.remindDate = remindDate;
        this.password = password;
        this.items = items;
    }

    /**
     * toIndex counts positions after the moved item is taken out. For example, items A,B,C,D with
     * fromIndex 0 and toIndex 2 give B,C,D, then inserting A at 2 gives B,C,A,D, reindexed 0 to 3.
     * An out-of-range index throws IndexOutOfBoundsException.
     */
    public final void moveItem(int fromIndex, int toIndex) {
        List reordered = new ArrayList();
        int size = this.items.size();
        for (int position = 0; position < size; position++) {
            if (position != fromIndex) {
                reordered.add(this.items.get(position));
            }
        }
        reordered.add(toIndex, this.items.get(fromIndex));
        this.items = reordered;
        reindex();
    }

    public final void reindex() {
        int position = 0;
        for (TodoItem item : this.items) {
            int nextPosition = position + 1;
            // position turns negative only after passing Integer.MAX_VALUE, which this guard
            // reports instead of writing negative indexes.
            if (position < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            item.index = position;
            position = nextPosition;
        }
    }

    public final void addItem(TodoItem todoItem) {
        // The end position is the size before the same-id removal below; a list of 3 gives index
        // 3, even if one of those 3 is the item about to be replaced.
        if (todoItem.index < 0) {
            todoItem.index = this.items.size();
        }
        // Replace any item with the same id.
        CollectionsKt.removeAll(this.items, new SameItemPredicate(todoItem, 0));
        this.items.add(todoItem);
        // Indexes are not renumbered here, so gaps or duplicates from the incoming item stay until
        // reindex runs.
        this.items = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) this.items, new ItemIndexComparator(1)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodoList)) {
            return false;
        }
        TodoList todoList = (TodoList) obj;
        if (this.id != todoList.id || !Intrinsics.areEqual(this.name, todoList.name) || this.index != todoList.index || this.createDate != todoList.createDate || this.dueDate != todoList.dueDate || this.remindDate != todoList.remindDate || !Intrinsics.areEqual(this.password, todoList.password) || !Intrinsics.areEqual(this.items, todoList.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        int hash = ((this.name.hashCode() + (int) (id ^ id >>> 32) * 31) * 31 + this.index) * 31;
        long createDate = this.createDate;
        long dueDate = this.dueDate;
        long remindDate = this.remindDate;
        int withDates = (this.password.hashCode()
                + (((hash + (int) (createDate ^ createDate >>> 32)) * 31 + (int) (dueDate ^ dueDate >>> 32)) * 31 + (int) (remindDate ^ remindDate >>> 32)) * 31) * 31;
        return this.items.hashCode() + withDates;
    }

    public final String toString() {
        return "TodoList(id=" + this.id + ", name=" + this.name + ", index=" + this.index + ", createDate=" + this.createDate + ", dueDate=" + this.dueDate
                + ", remindDate=" + this.remindDate + ", password=" + this.password + ", items=" + this.items + ")";
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public TodoList(long id, String name, int index, long createDate, int defaults) {
        // Bits read: 1 takes the current time in milliseconds as id, 2 gives an empty name, 4 sets
        // index to -1 and 8 zeroes createDate. dueDate, remindDate and password are always
        // defaulted, and items starts as a new empty ArrayList.
        this((defaults & 1) != 0 ? System.currentTimeMillis() : id, (defaults & 2) != 0 ? "" : name, (defaults & 4) != 0 ? -1 : index, (defaults & 8) != 0 ? 0L : createDate, 0L, 0L, "", new ArrayList());
    }
}
