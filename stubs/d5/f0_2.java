// Stands in for kotlin.collections.SetsKt under its obfuscated name d5.f0_2: d(...) is setOf(...); hands on
// to kotlin-stdlib.
package d5;

import java.util.Set;

public final class f0_2 {
    private f0_2() {
    }

    @SafeVarargs
    public static <T> Set<T> d(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
