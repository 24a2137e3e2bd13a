// Stand-in for the UMP consent SDK's form loader (obfuscated name S1.j_2): no form is ever available.
package S1;

import java.util.concurrent.atomic.AtomicReference;

public class j_2 {
    // the loaded form (S1.k_2), never set
    public final AtomicReference b = new AtomicReference();
    public L_2 a;
}
