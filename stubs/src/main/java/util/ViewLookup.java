// Stand-in for androidx.viewbinding.ViewBindings (renamed util.ViewLookup): the same findChild as app.views.ViewLookup.
package util;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View rootView, int id) {
        return app.views.ViewLookup.findChild(rootView, id);
    }
}
