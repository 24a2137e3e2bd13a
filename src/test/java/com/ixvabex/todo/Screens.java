/*
 * Test helpers that search a view tree depth first, parent before children. texts gathers the
 * non-empty text of TextViews while skipping anything not visible, together with its whole
 * subtree. find returns every view of a given class, the root included, whether or not it is
 * visible.
 */
package com.ixvabex.todo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads what a screen shows: the texts of its shown TextViews, in layout order. */
public final class Screens {
    private Screens() {
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A GONE or INVISIBLE view ends the walk here, so none of its children are read even if
        // they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A visible TextView with empty text adds nothing, so the list holds only texts a user
        // could read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Unlike texts, this search ignores visibility, so hidden views are returned too, in the same
     * parent-first order.
     */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        findInto(root, type, out);
        return out;
    }

    private static <T extends View> void findInto(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findInto(group.getChildAt(i), type, out);
            }
        }
    }
}
