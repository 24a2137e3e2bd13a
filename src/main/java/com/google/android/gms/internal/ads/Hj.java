package com.google.android.gms.internal.ads;

/**
 * The app's worker (TodoApp.sessionTracker). Nothing calls it, so it only keeps its size.
 */
public final class Hj {
    public final int size;

    public Hj(int size) {
        this.size = size;
    }
}
