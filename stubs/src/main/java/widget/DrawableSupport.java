// Stand-in for androidx.appcompat.widget.DrawableUtils (renamed widget.DrawableSupport): STATES is its checked
// state set (package-private in the real class).
package widget;

public final class DrawableSupport {
    public static final int[] STATES = {android.R.attr.state_checked};

    private DrawableSupport() {
    }
}
