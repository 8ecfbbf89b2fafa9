// Stands in for kotlin.ranges.RangesKt under its obfuscated name t5.f_2: k(a, b) is `a until b` (its iterator
// an IntIterator, as the callers cast it), d is coerceAtMost, b coerceAtLeast.
package t5;

import java.util.NoSuchElementException;

public class f_2 {
    protected f_2() {
    }

    // until
    public static Iterable<Integer> k(int from, int to) {
        return () -> new d5.y_2() {
            private int next = from;

            @Override
            public boolean hasNext() {
                return next < to;
            }

            @Override
            public int nextInt() {
                if (next >= to) {
                    throw new NoSuchElementException();
                }
                return next++;
            }
        };
    }

    // coerceAtMost
    public static int d(int value, int maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    // coerceAtLeast
    public static int b(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
