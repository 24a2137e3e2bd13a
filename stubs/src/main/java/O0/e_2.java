// Stand-in for the billing library's query/consume task (obfuscated name O0.e_2): never scheduled.
package O0;

import app.billing.SkuDetailsResponder;

import java.util.concurrent.Callable;

public final class e_2 implements Callable {
    public e_2(a_2 client, Object params, SkuDetailsResponder responder, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
