// Stands in for kotlin.LazyKt under the shortened name lang.LazyKt: lazy(init), handed on to c5.g_2.
package lang;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(n5.a<? extends T> initializer) {
        return c5.g_2.a(initializer)::getValue;
    }
}
