// Stand-in for androidx.viewbinding.ViewBindings (renamed views.ViewFinder).
package views;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return app.views.ViewLookup.findChild(rootView, id);
    }
}
