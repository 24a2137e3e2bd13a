// Stand-in for com.google.gson.stream.MalformedJsonException (obfuscated name P2.c), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package P2;

import java.io.IOException;

public class c extends IOException {
}
