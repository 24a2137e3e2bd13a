/*
 * Checks first-start seeding. A fresh MainActivity must show all five tutorial tasks in order, the
 * tutorial list's name and the literal text "1/5". The test then deletes the first task, runs the
 * application's onCreate again and starts a new MainActivity. The deleted task must stay gone and
 * the other four must keep their order, which proves a second start does not seed the tutorial
 * again.
 */
package com.ixvabex.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void firstStartShowsTheTutorialListOnce() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        List<String> shown = Screens.texts(root);
        List<String> tasks = new ArrayList<>();
        int[] ids = {R.string.helpMarkAsCompleted, R.string.helpEditTask, R.string.helpReorderTask, R.string.helpDeleteTask, R.string.helpCompletedItem};
        for (int id : ids) {
            String text = context.getString(id);
            // The failure message includes everything on screen, so a missing task shows what was
            // there instead.
            assertTrue(text + " in " + shown, shown.contains(text));
            tasks.add(text);
        }
        List<String> order = new ArrayList<>(shown);
        // retainAll keeps the screen's order while dropping non-task texts; for example, [list
        // name, A, B, 1/5, C] becomes [A, B, C], so the equality below also checks order.
        order.retainAll(tasks);
        assertEquals(tasks, order);
        assertTrue(shown.contains(context.getString(R.string.helpTutorialList)));
        // Checked as an exact literal string among the screen texts.
        assertTrue(shown.contains("1/5"));
        // A second start finds the list already there and seeds nothing again: a deleted task
        // stays deleted.
        TodoApp app = (TodoApp) context;
        // The first item of the current list is the first tutorial task, so its text matches the
        // one removed from tasks next.
        app.todoService.deleteItem(app.todoService.currentList().items.get(0).id);
        String deleted = tasks.remove(0);
        // Re-runs app start-up on the same application object, with its stored data still in
        // place.
        app.onCreate();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> shownAgain = Screens.texts(again.getWindow().getDecorView());
        assertFalse(shownAgain.contains(deleted));
        // The four remaining tasks appear in the same relative order.
        shownAgain.retainAll(tasks);
        assertEquals(tasks, shownAgain);
    }
}
