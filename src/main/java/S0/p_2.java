package S0;

import app.admob.AfterAdCallback;

/**
 * Kind 6: the after-ad action of the home menu's sample item, which has nothing left to do.
 */
public final class p_2 implements AfterAdCallback {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFinished() {
    }
}
