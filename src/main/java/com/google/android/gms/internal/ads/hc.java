/*
 * Two untyped slots plus a kind. b() checks that f_2 holds a non-empty list with no null elements
 * before it returns a new O0.c.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Two-slot holder. Kind 10 collects the purchase flow parameters (g: update params, f_2: the
 * product list) and builds them with b(); kind 12 keeps a view and the layout listener added to it.
 */
public final class hc {
    public final int kind;
    public Object f_2;
    public Object g;

    /**
     * Leaves both slots null, so f_2 must be set before b() is called.
     */
    public hc(int kind, boolean unused) {
        this.kind = kind;
    }

    public hc(Object view, int kind, Object listener) {
        this.kind = kind;
        this.f_2 = view;
        this.g = listener;
    }

    public O0.c b() {
        List products = (List) this.f_2;
        // An unset slot, an empty list or any null element throws. For example, a list [p, null]
        // fails on contains(null).
        if (products == null || products.isEmpty() || products.contains(null)) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new O0.c();
    }
}
