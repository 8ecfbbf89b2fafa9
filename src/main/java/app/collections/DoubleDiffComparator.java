/*
 * Orders integer index values by left[i] minus right[i], reading each compared element as an index
 * into both lists, so both lists must hold Numbers and cover every index compared.
 */
package app.collections;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

public final class DoubleDiffComparator<T> implements Comparator<T> {
    final List left;
    final List right;

    public DoubleDiffComparator(List left, List right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final int compare(T first, T second) {
        // The second element's difference is passed first, giving descending order: with left
        // [5,1] and right [1,0], index 0 (difference 4) sorts before index 1 (difference 1).
        int i = ((Number) second).intValue();
        Double diffI = Double.valueOf(((Number) left.get(i)).doubleValue() - ((Number) right.get(i)).doubleValue());
        int j = ((Number) first).intValue();
        return ComparisonsKt.compareValues(diffI, Double.valueOf(((Number) left.get(j)).doubleValue() - ((Number) right.get(j)).doubleValue()));
    }
}
