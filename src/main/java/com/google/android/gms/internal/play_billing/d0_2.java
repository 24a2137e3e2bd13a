/*
 * Builds, but does not throw, an exception naming listeners.get(index). An index outside the list
 * throws from get instead.
 */
package com.google.android.gms.internal.play_billing;

import java.util.List;

/**
 * R8 outlined helpers.
 */
public final class d0_2 {
    /**
     * What R8 left of a loop over theme-change listeners; nothing ever registers one.
     */
    public static RuntimeException b(int index, List listeners) {
        return new IllegalStateException("Unexpected theme listener " + listeners.get(index));
    }
}
