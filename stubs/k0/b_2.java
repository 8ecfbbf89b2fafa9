// Stands in for androidx.collection.ArrayMapKt (obfuscated k0.b): a(pairs...) makes an array map of the pairs.
package k0;

public final class b_2 {
    private b_2() {
    }

    @SafeVarargs
    public static <K, V> a<K, V> a(c5.k_2<? extends K, ? extends V>... pairs) {
        a<K, V> map = new a<>(pairs.length);
        for (c5.k_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
