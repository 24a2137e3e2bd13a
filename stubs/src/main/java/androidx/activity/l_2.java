// Stand-in for androidx.activity.OnBackPressedDispatcher (obfuscated name l_2; the real class is final, so this
// wraps it): b() is onBackPressed().
package androidx.activity;

public final class l_2 {
    public final OnBackPressedDispatcher dispatcher;

    public l_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void b() {
        dispatcher.onBackPressed();
    }
}
