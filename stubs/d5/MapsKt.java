// Stands in for kotlin.collections.MapsKt under the name d5.MapsKt (same class as d5.a0_2): b is mapCapacity,
// e is emptyMap; hands on to kotlin-stdlib.
package d5;

import java.util.Map;

public class MapsKt extends a0_2 {
    protected MapsKt() {
    }

    public static int b(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> e() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
