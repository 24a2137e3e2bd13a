package todo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.todo.TodoList;

import app.todo.TodoService;
import com.ixvabex.impbilling.BuyActivity;
import com.ixvabex.todo.MainActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.TodoApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Drives the lists screen and the list editor the way a user does, inside the app's host activity. */
public final class ListsScreens {
    private ListsScreens() {
    }

    public static MainActivity start() {
        // A buy screen is only recorded, never run, so its "showing" flag would outlive the test.
        BuyActivity.isShowing = false;
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // the work those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs every task that is already due on the main looper.
        ShadowLooper.idleMainLooper();
        // Moves the clock 50 ms ahead, so tasks posted with a delay of up to 50 ms also run; the
        // first call leaves those queued.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    public static TodoService service() {
        return ((TodoApp) RuntimeEnvironment.getApplication()).todoService;
    }

    public static TodoList addList(String name) {
        // The id is 1000 plus the number of lists already held, so with three lists saved the new
        // list gets 1003; every list made here passes the same values for the other constructor
        // arguments.
        TodoList list = new TodoList(1000L + service().lists.size(), name, -1, 0L, 0L, 0L, "", new ArrayList());
        service().saveList(list);
        return list;
    }

    /**
     * Keeps the order of the given lists, for comparing against the order on screen.
     */
    public static List<String> names(List<TodoList> lists) {
        List<String> out = new ArrayList<>();
        for (TodoList list : lists) {
            out.add(list.name);
        }
        return out;
    }

    public static Fragment shown(MainActivity activity) {
        // Idles first so pending fragment transactions are committed before the lookup; gives null
        // when nothing sits in R.id.content.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    public static void menu(MainActivity activity, int itemId) {
        // performIdentifierAction returns false when the menu has no item with this id or nothing
        // handles it, which fails the test here.
        assertTrue(activity.getToolbar().getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /** Taps the toolbar's navigation icon. */
    public static void navigate(MainActivity activity) {
        // Taps the first ImageButton that Screens.find reports under the toolbar, so the
        // navigation icon must be that first one.
        Screens.find(activity.getToolbar(), ImageButton.class).get(0).performClick();
        idle();
    }

    public static TodoListFragment openLists(MainActivity activity) {
        menu(activity, R.id.action_sample);
        // Throws ClassCastException if the menu action shows a different fragment.
        return (TodoListFragment) shown(activity);
    }

    public static List<String> rowNames(MainActivity activity) {
        List<String> out = new ArrayList<>();
        for (TodoListItemView row : Screens.find(shown(activity).requireView(), TodoListItemView.class)) {
            out.add(row.titleView.getText().toString());
        }
        return out;
    }

    public static TodoListItemView row(MainActivity activity, String name) {
        // With duplicate titles, the first row found wins; when no row matches, the loop ends and
        // the helper throws an AssertionError.
        for (TodoListItemView row : Screens.find(shown(activity).requireView(), TodoListItemView.class)) {
            if (row.titleView.getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Unlike click, this does not idle; the next click or idle() runs any work the text change
     * posted.
     */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        // Throws NullPointerException when no view has the id, and ClassCastException when the
        // view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The dialog on screen, checked to show the given message. */
    public static AlertDialog dialog(int messageRes) {
        // Idles first so a dialog whose show was posted is on screen before it is looked up.
        idle();
        // getLatestDialog gives the most recently created dialog even after it has been dismissed,
        // which is why isShowing is checked as well.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // Compares the text against the string resource resolved in the dialog's own context, so
        // the check follows the active locale.
        assertEquals(dialog.getContext().getString(messageRes), message.getText().toString());
        // Works only for androidx AlertDialog; a platform dialog fails this cast.
        return (AlertDialog) dialog;
    }

    public static void dismiss(Dialog dialog) {
        dialog.dismiss();
        idle();
    }

    public static void ok(AlertDialog dialog) {
        // Presses the positive button and then idles, so the button's click handler and anything
        // it posts have finished.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static void assertBuyScreen(MainActivity activity) {
        // getNextStartedActivity removes the recorded intent and gives null when nothing was
        // started; in that case null is compared with the BuyActivity class name, so the assertion
        // fails.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // The buy screen is only recorded and never runs, so the flag is cleared here, as in
        // start().
        BuyActivity.isShowing = false;
    }

    /** A press held on one row long enough to pick it up, moved down one row, then let go. */
    public static void dragDown(View list, View from, View to) {
        long time = SystemClock.uptimeMillis();
        // getX and getY are relative to the row's parent, so from must be a direct child of list
        // for these to be valid touch coordinates in the list.
        float x = from.getX() + from.getWidth() / 2f;
        float y = from.getY() + from.getHeight() / 2f;
        // Example: with 100 px rows, from spanning 0–100 and to spanning 100–200, the press lands
        // at y 50 and dy is 200 - 100 + 1 = 101, so the finger ends at y 151 and the row's bottom
        // moves 1 px past the bottom of to.
        float dy = to.getBottom() - from.getBottom() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holds the press for one second, longer than the platform long-press timeout, so the list
        // picks the row up.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        // The first move hands the gesture to the list's drag helper, the second one moves the row.
        list.dispatchTouchEvent(MotionEvent.obtain(time, now, MotionEvent.ACTION_MOVE, x, y + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, now, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        // Lets the list act on the move before the finger is lifted.
        idle();
        list.dispatchTouchEvent(MotionEvent.obtain(time, now, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Gives the drop time to settle before the caller reads the new order.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
