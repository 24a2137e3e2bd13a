/*
 * The constructor ignores the size it is given and stores nothing.
 */
package com.google.android.gms.internal.ads;

/**
 * The app's worker (TodoApp.sessionTracker). Nothing calls it.
 */
public final class Hj {
    public Hj(int size) {
    }
}
