package app.todo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TodoItem {
    public final long id;

    public final long listId;

    public int index;

    public final String text;

    public final String notes;

    public final long createDate;

    /**
     * 0 means not completed; when markCompleted sets it, it is the current time in milliseconds
     * from Date.getTime.
     */
    public final long completeDate;

    public final long dueDate;

    public final long remindDate;

    public final int importance;

    public TodoItem(long id, long listId, int index, String text, String notes, long createDate, long completeDate, long dueDate, long remindDate, int importance) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.id = id;
        this.listId = listId;
        this.index = index;
        this.text = text;
        this.notes = notes;
        this.createDate = createDate;
        this.completeDate = completeDate;
        this.dueDate = dueDate;
        this.remindDate = remindDate;
        this.importance = importance;
    }

    public final boolean isCompleted() {
        return this.completeDate != 0;
    }

    public final TodoItem markCompleted() {
        long newCompleteDate;
        // Toggles the state: an open item gets the current time and a completed one gets 0. The
        // original is not changed, and the copy keeps id, index and every other field.
        if (this.completeDate == 0) {
            newCompleteDate = new Date().getTime();
        } else {
            newCompleteDate = 0;
        }
        int currentIndex = this.index;
        String str = this.text;
        Intrinsics.checkNotNullParameter(str, "text");
        String str2 = this.notes;
        Intrinsics.checkNotNullParameter(str2, "notes");
        return new TodoItem(this.id, this.listId, currentIndex, str, str2, this.createDate, newCompleteDate, this.dueDate, this.remindDate, this.importance);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodoItem)) {
            return false;
        }
        TodoItem todoItem = (TodoItem) obj;
        if (this.id != todoItem.id || this.listId != todoItem.listId || this.index != todoItem.index || !Intrinsics.areEqual(this.text, todoItem.text) || !Intrinsics.areEqual(this.notes, todoItem.notes) || this.createDate != todoItem.createDate || this.completeDate != todoItem.completeDate || this.dueDate != todoItem.dueDate || this.remindDate != todoItem.remindDate || this.importance != todoItem.importance) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        long listId = this.listId;
        // Each long is folded to an int as v ^ v >>> 32, the same fold Long.hashCode uses, and
        // fields are combined with multiplier 31 in declaration order; for id 1 the fold gives 1.
        // Since index is part of the hash, reindexing changes it.
        int hash = (((int) (id ^ id >>> 32) * 31 + (int) (listId ^ listId >>> 32)) * 31 + this.index) * 31;
        int textHash = (this.text.hashCode() + hash) * 31;
        int notesHash = (this.notes.hashCode() + textHash) * 31;
        long createDate = this.createDate;
        long completeDate = this.completeDate;
        long dueDate = this.dueDate;
        long remindDate = this.remindDate;
        // remindDate >>> 32 ^ remindDate is the same fold as the others with its operands swapped.
        return ((((notesHash + (int) (createDate ^ createDate >>> 32)) * 31 + (int) (completeDate ^ completeDate >>> 32)) * 31 + (int) (dueDate ^ dueDate >>> 32)) * 31
                + (int) (remindDate >>> 32 ^ remindDate)) * 31 + this.importance;
    }

    public final String toString() {
        return "TodoItem(id=" + this.id + ", listId=" + this.listId + ", index=" + this.index + ", text=" + this.text + ", notes=" + this.notes + ", createDate="
                + this.createDate + ", completeDate=" + this.completeDate + ", dueDate=" + this.dueDate + ", remindDate=" + this.remindDate + ", importance=" + this.importance + ")";
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public TodoItem(long id, int index, String text, long createDate, long completeDate, int defaults) {
        // Bits read: 1 zeroes id, 4 sets index to -1, 32 zeroes createDate and 64 zeroes
        // completeDate. listId, dueDate, remindDate and importance are always 0, and notes is
        // always empty; for example, defaults 101 (1+4+32+64) keeps only text.
        this((defaults & 1) != 0 ? 0L : id, 0L, (defaults & 4) != 0 ? -1 : index, text, "", (defaults & 32) != 0 ? 0L : createDate, (defaults & 64) != 0 ? 0L : completeDate, 0L, 0L, 0);
    }
}
