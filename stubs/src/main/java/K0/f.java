// Stand-in for a UMP consent SDK provider (obfuscated name K0.f).
package K0;

public class f {
    public f(Object value, int kind) {
    }
}
