/*
 * Layout change listener that, for any kind other than 0, refits the search view's suggestion
 * dropdown to the width of anchor view B on each layout change, shifting and widening it to cover
 * the dropdown background's padding.
 */
package app.search;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar$Behavior;

import l.C1_2;

public final class SearchDropdownResizer implements View.OnLayoutChangeListener {
    public final int kind;

    public final Object target;

    public SearchDropdownResizer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                ((BottomAppBar$Behavior) this.target).getClass();
                throw null;

            default:
                SearchView searchView = (SearchView) this.target;
                View anchorView = searchView.B;
                // Nothing is adjusted until the anchor is wider than 1 pixel; a later layout
                // change calls back again.
                if (anchorView.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.v.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isRtl = C1_2.a(searchView);
                    int dimensionPixelSize = 0;
                    // When Q is set, an extra width from two dimension resources is subtracted in
                    // the offset and added to the width; otherwise it stays 0.
                    if (searchView.Q) {
                        int baseSize = resources.getDimensionPixelSize(
                                2131099689);
                        dimensionPixelSize =
                                resources.getDimensionPixelSize(2131099690) +
                                        baseSize;
                    }
                    AutoCompleteTextView autoCompleteTextView = searchView.t;
                    // The background's padding is read into rect, so the dropdown is shifted and
                    // widened by it.
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize));
                    // Example, when C1_2.a returns false and extra is 0: anchor width 400, padding
                    // left 16 and background padding 8 on each side give offset 16 - 8 = 8 and
                    // width 400 + 8 + 8 - 16 = 400.
                    autoCompleteTextView.setDropDownWidth(((anchorView.getWidth() + rect.left) + rect.right) + dimensionPixelSize - paddingLeft);
                    return;
                }
                return;

        }
    }
}
