// Stand-in for datatransport SQLiteEventStore.Function (obfuscated name a1.b_2).
package a1;

public interface b_2 {
    Object a(Object input);
}
