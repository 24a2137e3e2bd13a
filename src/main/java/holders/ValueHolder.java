/*
 * An immutable pair of a value and a kind tag; readers cast value according to the kind.
 */
package holders;

/**
 * Holds one value. kind 16 wraps the SharedPreferences, kind 24 a kind 16 holder (the settings
 * repository) and kind 25 the lists screen's LazyList.
 */
public final class ValueHolder {
    public final Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
