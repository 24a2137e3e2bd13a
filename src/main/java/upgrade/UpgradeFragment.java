/*
 * Starts the buy screen through the app component and then pops the parent's back stack, so the
 * previous fragment shows again.
 */
package upgrade;

import app.ui.base.BaseTodoFragment;

/**
 * Target of the home menu's upgrade item: it opens the buy screen and leaves the back stack.
 */
public final class UpgradeFragment extends BaseTodoFragment {
    public UpgradeFragment() {
        super(0);
    }

    @Override
    public final void t() {
        this.G = true;
        getAppComponent().launchBuyScreen(B());
        getParentFragmentManager().popBackStack();
    }
}
