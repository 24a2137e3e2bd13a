/*
 * Four dp values that CloseButtonLayout turns into the close button's padding and size.
 */
package ads.overlay;

public final class ButtonMetrics {
   public int left;
   public int right;
   public int bottom;
   public int top;
}
