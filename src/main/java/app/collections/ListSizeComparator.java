/*
 * Orders Map entries whose values are Lists by list size, largest first, since the second entry's
 * size is compared to the first's; a non-List value fails the cast.
 */
package app.collections;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ListSizeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((List) ((Map.Entry) second).getValue()).size(), ((List) ((Map.Entry) first).getValue()).size());
    }
}
