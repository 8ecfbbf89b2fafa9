// Stands in for kotlin.LazyKt under the shortened name lang.LazyKt: lazy(init), handed on to kotlin-stdlib.
package lang;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(n5.a<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer::b);
        return lazy::getValue;
    }
}
