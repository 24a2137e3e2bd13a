// Stand-in for datatransport PersistedEvent (obfuscated name Z0.b_2): id, context, event.
package Z0;

import S0.i_2;

import transport.EventRecord;

public final class b_2 {
    public final long a;
    public final i_2 b;
    public final EventRecord c;

    public b_2(long id, i_2 transportContext, EventRecord event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
