// Stands in for kotlin.text.StringsKt under the name text.StringUtils (same class as text.StringsKt, with the
// $default forms of split, indexOf and contains the callers use); hands on to kotlin-stdlib.
package text;

import java.util.List;

public final class StringUtils extends StringsKt {
    private StringUtils() {
    }

    // split$default(vararg delimiters, ignoreCase = false, limit = 0)
    public static List<String> split$default(CharSequence text, char[] delimiters, boolean ignoreCase, int limit,
            int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    // indexOf$default(char, startIndex = 0, ignoreCase = false)
    public static int indexOf$default(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask,
            Object marker) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    // contains$default(other, ignoreCase = false)
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return F(text, other, ignoreCase, mask, marker);
    }
}
