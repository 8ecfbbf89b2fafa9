/*
 * Orders JSON objects by one decoded string field, descending, by comparing b's value with a's; a
 * missing field compares as an empty string.
 */
package app.stats;

import strings.StringDecoder;

import java.util.Comparator;

import org.json.JSONObject;
import kotlin.comparisons.ComparisonsKt;

public final class DateDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((JSONObject) b).optString(StringDecoder.decode(new byte[]{}, new byte[]{})), ((JSONObject) a).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }
}
