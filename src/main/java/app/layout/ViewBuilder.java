/*
 * FactoryViewBuilder implements this to create one row view from a context.
 */
package app.layout;

import android.content.Context;
import android.view.View;

public interface ViewBuilder<V extends View> {
    V build(Context context);
}
