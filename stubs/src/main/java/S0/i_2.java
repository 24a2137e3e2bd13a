// Stand-in for datatransport TransportContext (obfuscated name S0.i_2): backend name, extras,
// priority.
package S0;

import P0.c;

import P1.e_2;

public final class i_2 {
    public String a;
    public byte[] b;
    public c c_2;

    public static e_2 a() {
        return new e_2();
    }
}
