/*
 * Lets each row bind itself by casting the view to ItemView, so any other view type throws. kind
 * is not read.
 */
package binders;

import android.view.View;

import app.layout.ItemView;
import app.layout.ViewDataBinder;

/**
 * Binds an element to a row that is an ItemView.
 */
public final class DefaultDataBinder implements ViewDataBinder {
    public final int kind;

    public DefaultDataBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(View view, Object data) {
        ((ItemView) view).bindData(data);
    }
}
