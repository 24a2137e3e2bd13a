/*
 * Mutable set of the four callbacks an element type uses; LazyItem takes the same four.
 */
package lazylist;

import app.layout.ViewBuilder;
import app.layout.ViewDataBinder;

import common.DiffCallback;

public final class ItemConfig {
    public DiffCallback areItemsTheSame;
    public DiffCallback areContentsTheSame;
    public ViewBuilder viewBuilder;
    public ViewDataBinder viewDataBinder;
}
