// Stands in for kotlin.collections.ArraysKt under its obfuscated name d5.d_2: o(array) is its indices.
package d5;

public final class d_2 {
    private d_2() {
    }

    public static Iterable<Integer> o(int[] array) {
        return t5.f_2.k(0, array.length);
    }
}
