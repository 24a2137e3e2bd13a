// Stand-in for the UMP consent SDK's memoising provider (DoubleCheck; obfuscated name S1.L_2): holds one value.
package S1;

public class L_2 {
    private final Object value;

    public L_2(Object value) {
        this.value = value;
    }

    public Object a_6() {
        return value;
    }

    public static L_2 b(Object provider) {
        return new L_2(provider);
    }
}
