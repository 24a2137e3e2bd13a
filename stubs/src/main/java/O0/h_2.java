// Stand-in for the billing library's purchase-query task (obfuscated name O0.h_2): never scheduled.
package O0;

import app.billing.EventTask;

import java.util.concurrent.Callable;

public final class h_2 implements Callable {
    public h_2(a_2 client, int kind, EventTask listener) {
    }

    @Override
    public Object call() {
        return null;
    }
}
