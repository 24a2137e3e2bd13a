/*
 * Robolectric tests that build the code-made views against a MainActivity set up for each test, so
 * the views take the launcher's theme. Each test then drives layout passes or parameter setters
 * and reads back what the views report: callback counts, layout params, or stroke width.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.recyclerview.LazyList;
import com.ixvabex.todo.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The code-built views' layout helpers, on the launcher's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutViewsTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void displayedCallbackIsToldOnceAfterTheFirstLayout() {
        LinearLayout column = new LinearLayout(activity);
        List<View> views = Arrays.asList(new LayoutView(activity), new LinearLayoutView(activity),
                new Text(activity, null), new TextButton(activity, null), new LazyList(activity, null));
        List<View> told = new ArrayList<>();
        for (View view : views) {
            column.addView(view);
        }
        ((LayoutView) views.get(0)).setOnViewDisplayed(told::add);
        ((LinearLayoutView) views.get(1)).setOnViewDisplayed(told::add);
        ((Text) views.get(2)).setOnViewDisplayed(told::add);
        ((TextButton) views.get(3)).setOnViewDisplayed(told::add);
        ((LazyList) views.get(4)).setOnViewDisplayed(told::add);
        // The first idle runs the initial layout pass. requestLayout plus a second idle forces
        // another pass, so the test can tell a one-time callback from one that fires on every
        // layout.
        activity.setContentView(column);
        ShadowLooper.idleMainLooper();
        column.requestLayout();
        ShadowLooper.idleMainLooper();
        // With five views and five calls, any repeat on the second pass would push the count above
        // the list size.
        assertEquals(views.size(), told.size());
        assertTrue(told.containsAll(views));
    }

    @Test
    public void marginSetBeforeTheParamsSurvivesAWeight() {
        LayoutView view = new LayoutView(activity);
        // The margin is set while the view has no params yet, and the assertions require
        // setLinearLayoutWeight to keep it when it creates LinearLayout params.
        view.setMarginTop(7);
        view.setLinearLayoutWeight(1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        assertEquals(7, params.topMargin);
        assertEquals(1f, params.weight, 0f);
    }

    @Test
    public void buttonTakesTheStyleItIsGiven() {
        // The outlined-button style attribute must give a visible stroke, while the two-argument
        // constructor gives none, which shows the style argument is applied.
        TextButton outlined = new TextButton(activity, null, com.google.android.material.R.attr.materialButtonOutlinedStyle);
        assertTrue(outlined.getStrokeWidth() > 0);
        assertEquals(0, new TextButton(activity, null).getStrokeWidth());
    }
}
