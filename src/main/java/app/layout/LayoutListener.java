/*
 * Runs on the global layout pass of a view tree and picks its work by the type code given at
 * construction. Codes 0 to 14 cast the target to a matching view class, remove this listener from
 * that view's observer and pass the view to the callback. Codes 15, 16 and any value outside 0 to
 * 17 never remove the listener, so they repeat on every layout pass. On each pass they either
 * refresh or dismiss the target, depending on whether an anchor view is still shown. A type code
 * that does not match the target's class makes the cast throw ClassCastException.
 */
package app.layout;

import androidx.core.view.ViewCompat;

import callbacks.OnDisplayedCallback;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ixvabex.impview.views.Container;
import com.ixvabex.impview.views.OutlineButton;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.TextInput;
import com.ixvabex.impview.views.recyclerview.LazyList;

import java.util.Iterator;
import java.util.WeakHashMap;

import k.C_2;

import l.I_2;
import l.J_2;
import l.P_2;
import l.T_2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Values outside 0 to 17, negatives included, fall to the default branch.
     */
    public final int type;
    /**
     * Held strongly, so the target stays reachable for as long as the observer holds this
     * listener.
     */
    public final Object target;
    /** Told once, after the first global layout, for types 0 to 14. */
    public final OnDisplayedCallback callback;

    public LayoutListener(Object target, int type, OnDisplayedCallback callback) {
        this.type = type;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        switch (type) {
            case 0 -> {
                LayoutView view = (LayoutView) target;
                // Removed before the callback runs, so a callback that triggers another layout is
                // not called again. A null callback throws NullPointerException after the removal.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 1 -> {
                AbstractLayoutView view = (AbstractLayoutView) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 2 -> {
                LinearLayoutView view = (LinearLayoutView) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 3 -> {
                Container view = (Container) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 4 -> {
                ImageLayoutView view = (ImageLayoutView) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 5 -> {
                StyledFrameView view = (StyledFrameView) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 6 -> {
                OutlineButton view = (OutlineButton) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 7 -> {
                HorizontalLinearView view = (HorizontalLinearView) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 8 -> {
                ScrollViewBase view = (ScrollViewBase) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 9 -> {
                StyledSwitchView view = (StyledSwitchView) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 10 -> {
                Text view = (Text) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 11 -> {
                TextButton view = (TextButton) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 12 -> {
                TextInput view = (TextInput) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 13 -> {
                Toolbar view = (Toolbar) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 14 -> {
                LazyList view = (LazyList) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onDisplayed(view);
            }
            case 15 -> {
                k.e_2 popup = (k.e_2) target;
                // Acts only when popup.a() returns true, popup.l_3 holds at least one element and
                // that first element's a.B is false; otherwise the pass does nothing.
                if (popup.a() && popup.l_3.size() > 0 && !((k.d_2) popup.l_3.get(0)).a.B) {
                    View anchor = popup.s;
                    // When the anchor s is present and shown, f() is called on the a field of
                    // every element of l_3. A missing or hidden anchor dismisses the popup
                    // instead.
                    if (anchor != null && anchor.isShown()) {
                        Iterator it = popup.l_3.iterator();
                        while (it.hasNext()) {
                            ((k.d_2) it.next()).a.f();
                        }
                    } else {
                        popup.dismiss();
                    }
                }
            }
            case 16 -> {
                C_2 c2 = (C_2) target;
                // Same shape as case 15 but for a single target: it needs c2.a() true and c2.l.B
                // false. It then dismisses on a null or hidden anchor q and otherwise calls
                // c2.l.f().
                if (c2.a() && !c2.l.B) {
                    View anchor2 = c2.q;
                    if (anchor2 == null || !anchor2.isShown()) {
                        c2.dismiss();
                    } else {
                        c2.l.f();
                    }
                }
            }
            case 17 -> {
                T_2 spinner = (T_2) target;
                // The coordinates from J_2.b and J_2.a are passed to spinner.j.e only while the
                // internal popup's a() returns false.
                if (!spinner.getInternalPopup().a()) {
                    int srcX = J_2.b(spinner);
                    int srcY = J_2.a(spinner);
                    spinner.j.e(srcX, srcY);
                }
                // Runs whether or not the coordinates were passed, and the observer reaches I_2.a
                // only when it is not null.
                ViewTreeObserver vto = spinner.getViewTreeObserver();
                if (vto != null) {
                    I_2.a(vto, this);
                }
            }
            default -> {
                P_2 dropdown = (P_2) target;
                View anchorView = dropdown.K;
                WeakHashMap weakMap = N.T_2.a;
                // getGlobalVisibleRect fills dropdown.I and returns false when the anchor is fully
                // clipped; ViewCompat.isAttachedToWindow is checked first, so a failing check skips the rect query and
                // dismisses.
                if (ViewCompat.isAttachedToWindow(anchorView) && anchorView.getGlobalVisibleRect(dropdown.I)) {
                    // s() runs before f(), and both run only when the anchor is attached and
                    // partly visible.
                    dropdown.s();
                    dropdown.f();
                } else {
                    dropdown.dismiss();
                }
            }
        }
    }
}
