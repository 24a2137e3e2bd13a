// Stand-in for kotlinx.coroutines.JobSupportKt (obfuscated name J3.t_2): k is unboxState.
package J3;

public final class t_2 {
    private t_2() {
    }

    public static Object k(Object state) {
        // Gives back the state unchanged, whereas kotlinx.coroutines' unboxState first unwraps a
        // boxed incomplete state.
        return state;
    }
}
