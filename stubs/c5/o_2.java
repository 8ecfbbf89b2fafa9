// Stands in for kotlin.TuplesKt under its obfuscated name c5.o_2: a(x, y) is `x to y`.
package c5;

public class o_2 {
    protected o_2() {
    }

    public static <A, B> k_2<A, B> a(A first, B second) {
        return new k_2<>(first, second);
    }
}
