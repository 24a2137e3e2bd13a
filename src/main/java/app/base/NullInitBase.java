/*
 * Abstract base whose only constructor passes null to the i_2 superclass constructor.
 */
package app.base;

import e1.i_2;

public abstract class NullInitBase extends i_2 {
    protected NullInitBase() {
        super(null);
    }
}
