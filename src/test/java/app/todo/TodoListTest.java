package app.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TodoListTest {
    /**
     * Every item belongs to list 7, with empty notes and zero for the other long fields and
     * importance; only id, index and text vary.
     */
    private static TodoItem item(long id, int index, String text) {
        return new TodoItem(id, 7L, index, text, "", 0L, 0L, 0L, 0L, 0);
    }

    private static TodoList list(TodoItem... items) {
        List<TodoItem> all = new ArrayList<>();
        for (TodoItem item : items) {
            all.add(item);
        }
        return new TodoList(7L, "list", 0, 0L, 0L, 0L, "", all);
    }

    /**
     * Appends text then index for each item in order, so a at 0 and b at 1 give a0b1.
     */
    private static String texts(TodoList list) {
        StringBuilder out = new StringBuilder();
        for (TodoItem item : list.items) {
            out.append(item.text).append(item.index);
        }
        return out.toString();
    }

    @Test
    public void moveItemCountsTargetAfterRemovalAndReindexes() {
        TodoList list = list(item(1, 0, "a"), item(2, 1, "b"), item(3, 2, "c"));
        // Moving 0 to 2 first takes a out, leaving b and c, then inserts it at slot 2 of that
        // shorter list. a ends last and the indexes are rewritten to 0, 1 and 2.
        list.moveItem(0, 2);
        assertEquals("b0c1a2", texts(list));
        list.moveItem(2, 0);
        assertEquals("a0b1c2", texts(list));
    }

    @Test
    public void reindexNumbersItemsByPosition() {
        TodoList list = list(item(1, 1, "a"), item(2, 2, "b"), item(3, 5, "c"));
        // Stored indexes 1, 2 and 5 become 0, 1 and 2, following list order rather than the old
        // values.
        list.reindex();
        assertEquals("a0b1c2", texts(list));
    }

    @Test
    public void addItemReplacesSameIdSortsByIndexAndAppendsNegativeIndex() {
        TodoList list = list(item(1, 0, "a"), item(2, 1, "b"));
        // Id 2 replaces b in place. New c with index 0 lands after a, which also has 0, so equal
        // indexes keep insertion order. Index -1 appends d and gives it 3, the size before adding.
        list.addItem(item(2, 1, "B"));
        assertEquals("a0B1", texts(list));
        list.addItem(item(3, 0, "c"));
        assertEquals("a0c0B1", texts(list));
        list.addItem(item(4, -1, "d"));
        assertEquals("a0c0B1d3", texts(list));
    }

    @Test
    public void markCompletedTogglesOnACopy() {
        TodoItem open = item(1, 0, "a");
        // markCompleted returns a new item and leaves the original open. Calling it again on the
        // copy clears completion and yields an item equal to the original.
        TodoItem done = open.markCompleted();
        assertFalse(open.isCompleted());
        assertTrue(done.isCompleted());
        assertNotEquals(0L, done.completeDate);
        TodoItem reopened = done.markCompleted();
        assertFalse(reopened.isCompleted());
        assertEquals(open, reopened);
    }
}
