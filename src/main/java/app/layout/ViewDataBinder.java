/*
 * Fills an already built view with one element; DefaultDataBinder is one implementation.
 */
package app.layout;

import android.view.View;

public interface ViewDataBinder<V extends View, T> {
    void bind(V view, T data);
}
