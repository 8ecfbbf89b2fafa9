// Stands in for kotlin.LazyKt under its obfuscated name c5.g_2: a(init) is lazy(init), synchronized, as
// kotlin-stdlib's lazy does it.
package c5;

public class g_2 {
    protected g_2() {
    }

    public static <T> f_2<T> a(n5.a<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer::b);
        return lazy::getValue;
    }
}
