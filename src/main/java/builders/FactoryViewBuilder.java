/*
 * Adapts a ViewFactory to ViewBuilder: build passes the context to the factory and returns its
 * result. kind is stored but not read.
 */
package builders;

import android.content.Context;
import android.view.View;

import app.layout.ViewBuilder;
import app.layout.ViewFactory;

/**
 * Builds rows through the list's ViewFactory.
 */
public final class FactoryViewBuilder implements ViewBuilder {
    public final ViewFactory factory;
    public final int kind;

    public FactoryViewBuilder(ViewFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public View build(Context context) {
        // The factory's result must be a View, or the cast throws.
        return (View) factory.createView(context);
    }
}
