// Stand-in for the UMP consent SDK's error with a code (obfuscated name S1.P_2).
package S1;

public class P_2 extends Exception {
    public P_2(String message, int code) {
        super(message);
    }

    /** the form error */
    public P_2 a() {
        return this;
    }
}
