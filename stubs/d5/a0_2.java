// Stands in for kotlin.collections.MapsKt under its obfuscated name d5.a0_2: f is getValue (the value for a
// key, which must be there), g is mutableMapOf(pairs...).
package d5;

import java.util.LinkedHashMap;
import java.util.Map;

public class a0_2 {
    protected a0_2() {
    }

    public static <K, V> V f(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> g(c5.k_2<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (c5.k_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a(), pair.b());
        }
        return map;
    }
}
