// Stands in for kotlin.ranges.RangesKt under the shortened name ranges.RangesKt (same class as t5.RangesKt,
// with until and coerceIn named).
package ranges;

public final class RangesKt extends t5.RangesKt {
    private RangesKt() {
    }

    public static Iterable<Integer> until(int from, int to) {
        return k(from, to);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
