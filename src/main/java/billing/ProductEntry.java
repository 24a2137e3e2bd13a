/*
 * Holds two resource ids, for an icon drawable and its string, fixed at construction.
 */
package billing;

/**
 * One row of the buy screen: an icon and its text.
 */
public final class ProductEntry {
    public final int drawableRes;
    public final int stringRes;

    public ProductEntry(int drawableRes, int stringRes) {
        this.drawableRes = drawableRes;
        this.stringRes = stringRes;
    }
}
