// Stands in for kotlin.comparisons.ComparisonsKt under its obfuscated name e5.a: a(x, y) is
// compareValues(x, y), nulls first; hands on to kotlin-stdlib.
package e5;

public final class a {
    private a() {
    }

    public static <T extends Comparable<?>> int a(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
