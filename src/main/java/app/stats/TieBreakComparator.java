/*
 * Wraps a primary comparator and, only when it returns 0, orders the two JSON objects by a decoded
 * field parsed as a long, larger first; a missing or non-numeric value counts as 0. StatsFragment
 * pairs it with DateDescComparator to order the history for recentList.
 */
package app.stats;

import strings.StringDecoder;

import java.util.Comparator;

import org.json.JSONObject;

import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;

public final class TieBreakComparator<T> implements Comparator<T> {
    final Comparator primary;

    public TieBreakComparator(Comparator comparator) {
        primary = comparator;
    }

    @Override
    public final int compare(T a, T b) {
        int compare = primary.compare(a, b);
        if (compare == 0) {
            Long second = StringsKt.toLongOrNull(((JSONObject) b).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Long secondValue = Long.valueOf(second == null ? 0L : second.longValue());
            Long first = StringsKt.toLongOrNull(((JSONObject) a).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return ComparisonsKt.compareValues(secondValue, Long.valueOf(first == null ? 0L : first.longValue()));
        }
        return compare;
    }
}
