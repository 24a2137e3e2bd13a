// Stand-in for datatransport TransportContext.Builder (obfuscated name P1.e_2).
package P1;

import P0.c;

import S0.i_2;

public final class e_2 {
    private String backendName;
    public c h;
    public byte[] g;

    public void G(String backendName) {
        this.backendName = backendName;
    }

    public i_2 k() {
        i_2 context = new i_2();
        context.a = backendName;
        context.b = g;
        context.c_2 = h;
        return context;
    }
}
