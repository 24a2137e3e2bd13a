// Stand-in for kotlin.text.StringsKt (renamed strings.StringUtils): the same isBlank as app.text.StringUtils.
package strings;

public final class StringUtils extends app.text.StringUtils {
    private StringUtils() {
    }
}
