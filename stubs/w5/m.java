// Stands in for kotlin.text.StringsKt under its obfuscated name w5.m (the string functions under their short
// names, see each; the $default forms take Kotlin's mask, bit 0 for the first argument after the receiver);
// hands on to kotlin-stdlib.
package w5;

import kotlin.text.StringsKt;

public class m {
    protected m() {
    }

    // isBlank
    public static boolean p(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // startsWith$default
    public static boolean A(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    // endsWith$default
    public static boolean n(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    // contains$default
    public static boolean F(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    // equals(other, ignoreCase)
    public static boolean o(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    // trim
    public static CharSequence x0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // substringBefore(delimiter, missing)
    public static String t0(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    // substringAfter(delimiter, missing)
    public static String o0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    // substringBefore$default(char delimiter): missing defaults to the text
    public static String v0(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    // substringBefore$default(String delimiter): missing defaults to the text
    public static String w0(String text, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    // toIntOrNull
    public static Integer g(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // toLongOrNull
    public static Long i(String text) {
        return StringsKt.toLongOrNull(text);
    }

    // removeSuffix
    public static String f0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
