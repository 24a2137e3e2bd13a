/*
 * Drag hooks that drive a BottomSheetBehavior. N decides whether a touched view may be captured, i
 * keeps it horizontally fixed, and j and x bound its vertical travel. D forwards each new top to
 * the behavior and C reacts to state 1. E picks the state the sheet settles to on release, from
 * fling velocity and position, and hands it to behavior.D.
 */
package app.sheet;

import N1.h_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends h_2 {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        super(0);
        this.behavior = bottomSheetBehavior;
    }

    @Override // N1.h_2
    public final void C(int state) {
        // Only state 1 is acted on, and only while behavior.I is set, in which case the behavior
        // is moved to state 1 through B.
        if (state != 1) {
            return;
        }
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.I) {
            bottomSheetBehavior.B(1);
        }
    }

    @Override // N1.h_2
    public final void D(View view, int left, int top) {
        // Each new top position is forwarded to behavior.u.
        behavior.u(top);
    }

    @Override // N1.h_2
    public final void E(View view, float xVelocity, float yVelocity) {
        // State 6 is the fallback when no branch below picks another state.
        int targetState = 6;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Non-negative yVelocity is handled in this block. An upward fling skips to the final
        // branch, settling at 3 when b is set or the top is at most C, and otherwise staying 6.
        if (!(yVelocity < 0.0f)) {
            if (bottomSheetBehavior.G && bottomSheetBehavior.C(view, yVelocity)) {
                // When G is set and behavior.C(view, yVelocity) returns true, a mostly vertical
                // fling faster than 500 goes to 5. Otherwise the sheet goes to 5 if its top is
                // past halfway between x() and Q, else to 3 or 6 by nearness.
                if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > 500.0f)) {
                    int top = view.getTop();
                    int parentHeight = bottomSheetBehavior.Q;
                    if (top <= (bottomSheetBehavior.x() + parentHeight) / 2) {
                        if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.x()) < Math.abs(view.getTop() - bottomSheetBehavior.C)) {
                            targetState = 3;
                        }
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                // A mostly vertical downward fling goes to 4, unless b is clear and the top is
                // nearer C than E, which keeps 6.
                int top;
                if (!bottomSheetBehavior.b && Math.abs((top = view.getTop()) - bottomSheetBehavior.C) < Math.abs(top - bottomSheetBehavior.E)) {
                    bottomSheetBehavior.getClass();
                } else {
                    targetState = 4;
                }
            } else {
                // No vertical velocity, or a mostly sideways fling, settles by position. For
                // example, with b clear, C 600 and E 1200, a top of 800 is 200 from C and 400 from
                // E, so it stays 6, while a top of 1000 goes to 4.
                int top = view.getTop();
                if (bottomSheetBehavior.b) {
                    if (Math.abs(top - bottomSheetBehavior.B) < Math.abs(top - bottomSheetBehavior.E)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int halfExpandedOffset = bottomSheetBehavior.C;
                    if (top < halfExpandedOffset) {
                        if (top < Math.abs(top - bottomSheetBehavior.E)) {
                            targetState = 3;
                        } else {
                            bottomSheetBehavior.getClass();
                        }
                    } else if (Math.abs(top - halfExpandedOffset) < Math.abs(top - bottomSheetBehavior.E)) {
                        bottomSheetBehavior.getClass();
                    } else {
                        targetState = 4;
                    }
                }
            }
        } else if (!bottomSheetBehavior.b) {
            int top = view.getTop();
            System.currentTimeMillis();
            bottomSheetBehavior.getClass();
            if (top <= bottomSheetBehavior.C) {
                targetState = 3;
            }
        } else {
            targetState = 3;
        }
        bottomSheetBehavior.getClass();
        bottomSheetBehavior.D(view, targetState, true);
    }

    @Override // N1.h_2
    public final boolean N(View view, int pointerId) {
        View scrollingChild;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Capture is refused while the behavior's state J is 1 or X is set.
        int state = bottomSheetBehavior.J;
        if (state == 1) {
            return false;
        }
        if (bottomSheetBehavior.X) {
            return false;
        }
        // In state 3, when pointer V touches a child held in S that can still scroll up, the
        // gesture is left to that child.
        if (state == 3 && bottomSheetBehavior.V == pointerId) {
            Reference reference = bottomSheetBehavior.S;
            scrollingChild = reference != null ? (View) reference.get() : null;
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewReference = bottomSheetBehavior.R;
        // Otherwise only the view held in R can be captured.
        return (viewReference == null || viewReference.get() != view) ? false : true;
    }

    @Override // N1.h_2
    public final int i(View view, int left) {
        // Returning the current left keeps the sheet from moving sideways.
        return view.getLeft();
    }

    @Override // N1.h_2
    public final int j(View view, int top) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // The proposed top goes to h together with behavior.x() and the same G-dependent bound
        // that x() below returns.
        return h(top, bottomSheetBehavior.x(), bottomSheetBehavior.G ? bottomSheetBehavior.Q : bottomSheetBehavior.E);
    }

    @Override // N1.h_2
    public final int x() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        return bottomSheetBehavior.G ? bottomSheetBehavior.Q : bottomSheetBehavior.E;
    }
}
