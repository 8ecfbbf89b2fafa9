// Stands in for kotlin.text.StringsKt under the shortened name text.StringsKt (same class as w5.StringsKt,
// with toDoubleOrNull and startsWith$default named).
package text;

public class StringsKt extends w5.StringsKt {
    protected StringsKt() {
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return A(text, prefix, ignoreCase, mask, marker);
    }
}
