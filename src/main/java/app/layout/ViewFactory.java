/*
 * Declares one method that returns an ItemView for a given Context.
 */
package app.layout;

import android.content.Context;

public interface ViewFactory {
    ItemView createView(Context context);
}
