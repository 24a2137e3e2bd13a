// Stand-in for datatransport Priority (obfuscated name P0.c).
package P0;

public enum c {
}
