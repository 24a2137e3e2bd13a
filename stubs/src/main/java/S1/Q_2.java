// Stand-in for UMP ConsentInformation (obfuscated name S1.Q_2): no network, so the status stays unknown.
package S1;

public class Q_2 {
    /** Consent status: 0 unknown (1 not required, 2 required, 3 obtained are never answered). */
    public int a() {
        // Fixed at 0 here, whereas UMP reports the status it last fetched.
        return 0;
    }
}
