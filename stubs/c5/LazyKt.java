// Stands in for kotlin.LazyKt under the name c5.LazyKt: lazy(init), handed on to kotlin-stdlib.
package c5;

public final class LazyKt extends g_2 {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(n5.a<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer::b);
        return lazy::getValue;
    }
}
