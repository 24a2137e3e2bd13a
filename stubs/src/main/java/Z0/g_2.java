// Stand-in for datatransport SQLiteEventStore.Metadata (obfuscated name Z0.g_2): name and value.
package Z0;

public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
