// Stand-in for a merged Mobile Ads / Play Billing runnable (obfuscated name qw): does nothing.
package com.google.android.gms.internal.ads;

public class qw implements Runnable {
    public qw(Object owner, Object value, int kind, boolean flag) {
    }

    public qw(Object owner, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
