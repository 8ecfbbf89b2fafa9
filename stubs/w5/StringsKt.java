// Stands in for kotlin.text.StringsKt under the name w5.StringsKt (same class as w5.m, with the published
// names the callers use); hands on to kotlin-stdlib.
package w5;

public class StringsKt extends m {
    protected StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
