/*
 * Couples one data value with how to build, bind and diff it; LazyAdapter reads these per
 * position.
 */
package lazylist;

import app.layout.ViewBuilder;
import app.layout.ViewDataBinder;

import common.DiffCallback;

/**
 * One list element with the builder, binder and diff callbacks of its config.
 */
public final class LazyItem {
    public final Object data;
    public final ViewBuilder viewBuilder;
    public final ViewDataBinder viewDataBinder;
    /**
     * Unlike the other fields, the diff callbacks are not final. The differ reads them from the
     * new element at each comparison.
     */
    public DiffCallback areItemsTheSame;
    public DiffCallback areContentsTheSame;

    public LazyItem(Object data, ViewBuilder viewBuilder, ViewDataBinder viewDataBinder, DiffCallback areItemsTheSame, DiffCallback areContentsTheSame) {
        this.data = data;
        this.viewBuilder = viewBuilder;
        this.viewDataBinder = viewDataBinder;
        this.areItemsTheSame = areItemsTheSame;
        this.areContentsTheSame = areContentsTheSame;
    }
}
