// Stand-in for kotlin.text.StringsKt (renamed app.text.StringUtils): isBlank hands on to kotlin-stdlib.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
