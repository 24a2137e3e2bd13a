// Stand-in for datatransport Uploader (obfuscated name Y0.k_2): event store and client health store.
package Y0;

import Z0.h_2;

public final class k_2 {
    public h_2 c;
    public h_2 i;
}
