// Stand-in for datatransport LogEventDropped.Reason (obfuscated name V0.c).
package V0;

public enum c {
    INVALID_PAYLOD
}
