// Stands in for kotlin.collections.CollectionsKt under the shortened name collections.CollectionsKt (same
// class as d5.CollectionsKt, with toList and joinToString$default named).
package collections;

import java.util.List;

public final class CollectionsKt extends d5.CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return Q(iterable);
    }

    public static <T> String joinToString$default(Iterable<? extends T> iterable, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            n5.l_2<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return D(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }
}
