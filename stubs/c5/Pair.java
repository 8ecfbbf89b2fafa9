// Stands in for kotlin.Pair under the name c5.Pair (same class as c5.k_2).
package c5;

public final class Pair<A, B> extends k_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
