// Stands in for kotlin.TuplesKt under the name c5.TuplesKt: to(x, y) makes a pair.
package c5;

public final class TuplesKt extends o_2 {
    private TuplesKt() {
    }

    public static <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}
