// Stands in for kotlin.collections.CollectionsKt under its obfuscated name d5.j_2 (the collection functions
// under their short names, see each); hands on to kotlin-stdlib.
package d5;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class j_2 {
    protected j_2() {
    }

    // listOf
    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // listOf for an array of raw pairs: the list is raw too, as the compiled callers take it
    public static List i(c5.k_2... pairs) {
        return CollectionsKt.listOf(pairs);
    }

    // listOfNotNull
    @SafeVarargs
    public static <T> List<T> j(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    // collectionSizeOrDefault
    public static <T> int o(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // throwIndexOverflow
    public static void n() {
        CollectionsKt.throwIndexOverflow();
    }

    // joinToString$default: bit 0 of mask for separator, then prefix, postfix, limit, truncated, transform
    public static <T> String D(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, n5.l_2<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 || transform == null ? null : transform::i);
    }

    // indices
    public static Iterable<Integer> g(Collection<?> collection) {
        return t5.f_2.k(0, collection.size());
    }

    // sortedWith
    public static <T> List<T> M(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // sorted
    public static <T extends Comparable<? super T>> List<T> L(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    // distinct
    public static <T> List<T> u(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    // take
    public static <T> List<T> O(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    // sum
    public static int N(Iterable<Integer> iterable) {
        return CollectionsKt.sumOfInt(iterable);
    }

    // toMutableList
    public static <T> List<T> S(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    // toList
    public static <T> List<T> Q(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    // first of an iterable
    public static <T> T w(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    // first of a list
    public static <T> T x(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    // last of a list
    public static <T> T E(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    // getOrNull
    public static <T> T z(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    // maxOrNull
    public static <T extends Comparable<? super T>> T F(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    // minOrNull
    public static <T extends Comparable<? super T>> T G(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    // plus
    public static <T> List<T> H(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
