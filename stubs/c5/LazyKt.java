// Stands in for kotlin.LazyKt under the name c5.LazyKt: lazy(init), handed on to c5.g_2.
package c5;

public final class LazyKt extends g_2 {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(n5.a<? extends T> initializer) {
        return a(initializer)::getValue;
    }
}
