// Stand-in for Play services GoogleApiManager (obfuscated name c), named by AdConsentManager variant 0 (reached by no job).
package app.ads;

import android.os.Handler;

import java.util.Map;

public class c {
    public Handler q;
    public Map n;
}
