/*
 * The static instance is shared. dateFormat stays null until it is first set; kind and flag are
 * fixed at construction.
 */
package helpers;

/**
 * Shared holder of the date format NullableDatePicker creates on first use.
 */
public final class Helper {
    public static Helper instance;
    public final int kind;
    public final boolean flag;
    public Object dateFormat;

    public Helper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
