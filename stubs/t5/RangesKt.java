// Stands in for kotlin.ranges.RangesKt under the name t5.RangesKt (same class as t5.f_2, with coerceAtLeast
// named).
package t5;

public class RangesKt extends f_2 {
    protected RangesKt() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
