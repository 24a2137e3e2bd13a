// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (renamed lazylist.LazyItemAnimator): the real
// animator. The lists below are the ones its inlined constructor filled (mPending*, m*List, m*Animations); the
// real animator keeps its own, so these only hold what LazyList puts in them.
package lazylist;

import androidx.recyclerview.widget.DefaultItemAnimator;
import java.util.ArrayList;

public class LazyItemAnimator extends DefaultItemAnimator {
    /**
     * These start null, while DefaultItemAnimator creates its own lists empty and never reads
     * these.
     */
    public ArrayList pendingRemovals;
    public ArrayList pendingAdditions;
    public ArrayList pendingMoves;
    public ArrayList pendingChanges;
    public ArrayList additionsList;
    public ArrayList movesList;
    public ArrayList changesList;
    public ArrayList addAnimations;
    public ArrayList moveAnimations;
    public ArrayList removeAnimations;
    public ArrayList changeAnimations;

    /** kind is R8's merged-class tag; there is one kind. */
    public LazyItemAnimator(int kind) {
        super();
    }
}
