// Stands in for androidx.collection.ArrayMap (obfuscated k0.a): the served androidx.collection ArrayMap.
package k0;

public class a<K, V> extends androidx.collection.ArrayMap<K, V> {
    public a(int capacity) {
        super(capacity);
    }
}
