/*
 * Converts a JSON lookup result into a list of Advice values. parseAdvices reads the array under
 * the key LookupCache.rankings, skips elements that are not objects, and reads five string fields
 * from each, two of which are parsed as integers through toInt. A level that fails to parse
 * becomes 0, while a score that fails becomes null, so callers must handle an absent score but
 * never an absent level.
 */
package app.advice;

import app.lookup.LookupCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;

/** Turns a lookup result's ranked entries into the advices the forecast and weather tabs show. */
public final class AdviceParser {
    /**
     * Stateless singleton; parseAdvices keeps nothing between calls.
     */
    public static final AdviceParser INSTANCE = new AdviceParser();

    private AdviceParser() {
    }

    public List<Advice> parseAdvices(JSONObject data) {
        List<Advice> advices = new ArrayList<>();
        // A null data, or a key that is absent or not an array, gives an empty mutable list rather
        // than null.
        JSONArray entries = data != null ? data.optJSONArray(LookupCache.rankings) : null;
        if (entries == null) {
            return advices;
        }
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            // optJSONObject gives null for elements that are not objects; they are dropped, so the
            // result can be shorter than the array.
            if (entry == null) {
                continue;
            }
            // the result's field names are hidden like the lookup's own
            int level = toInt(entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Level falls back to 0 when toInt reports failure: "3" gives 3, while "x" gives
            // Integer.MIN_VALUE and so 0. Text that really is "-2147483648" also ends up as 0.
            advices.add(new Advice(entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    level == Integer.MIN_VALUE ? 0 : level,
                    score(entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))));
        }
        return advices;
    }

    /**
     * Trims first, so " 7 " gives 7. Anything Integer.parseInt rejects, including the empty string
     * optString returns for an absent key, gives Integer.MIN_VALUE as a failure marker.
     */
    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Same parse as toInt, but failure becomes null instead of the marker: "12" gives 12, "n/a"
     * gives null.
     */
    private static Integer score(String text) {
        int value = toInt(text);
        return value == Integer.MIN_VALUE ? null : value;
    }

    /**
     * Immutable holder of one parsed entry; score is boxed so it can be absent while level cannot.
     */
    public static final class Advice {
        private final String title;
        private final String subtitle;
        private final String description;
        private final int level;
        private final Integer score;

        public Advice(String title, String subtitle, String description, int level, Integer score) {
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.level = level;
            this.score = score;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDescription() {
            return description;
        }

        public int getLevel() {
            return level;
        }

        public Integer getScore() {
            return score;
        }
    }
}
