// Stand-in for datatransport EventStoreConfig (obfuscated name Z0.a_2): load batch size.
package Z0;

public final class a_2 {
    public int b;
}
