/*
 * Orders list indices by the remainder exact minus rounded at each index, largest first, by
 * comparing b's remainder with a's. computePercentages uses it to pick which shares get leftover
 * points; for example, remainders 0.6 and 0.3 put the first index first.
 */
package app.stats;

import java.util.Comparator;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;

public final class PercentageComparator<T> implements Comparator<T> {
    final List exact;
    final List rounded;

    public PercentageComparator(List list, List list2) {
        exact = list;
        rounded = list2;
    }

    @Override
    public final int compare(T a, T b) {
        // The remainders are read while rounded still holds the floors, because sortedWith
        // finishes before any point is added.
        Double secondRemainder = ((Number) exact.get(((Number) b).intValue())).doubleValue() - ((Number) rounded.get(((Number) b).intValue())).doubleValue();
        int firstIndex = ((Number) a).intValue();
        return ComparisonsKt.compareValues(secondRemainder, ((Number) exact.get(firstIndex)).doubleValue() - ((Number) rounded.get(firstIndex)).doubleValue());
    }
}
