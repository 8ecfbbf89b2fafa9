/*
 * Builds a combined lookup result for a query from several HTTP responses and caches it in two
 * places: a per-query JSON string in SharedPreferences, and per-path response files that are valid
 * only while the date stamp they were written with still matches. fetchResult is the main path. It
 * checks the query against CityPreferences or SearchHistory, reuses a stored result if it is
 * complete and recent, and otherwise calls fetchSearchResult, then fetchJson for each section. It
 * merges scores from fetchScores and parseScores into the ranking arrays, adds buildSummary,
 * stores the bundle and passes it through recordHistory. Shared state is the singleton, one
 * OkHttpClient and the preferences file named by prefsName, which also holds the history array.
 */
package app.lookup;

import android.content.Context;
import android.content.SharedPreferences;

import app.history.SearchHistory;

import prefs.CityPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FilesKt;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ranges.RangesKt;

import dialog.Drawables;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

final public class LookupCache {
    /**
     * Created before the static block runs, which works because the constructor reads none of the
     * static fields. fetchResult calls recordHistory through this instance.
     */
    public static final LookupCache INSTANCE = new LookupCache();
    /**
     * Top-level keys of the bundle fetchResult builds and stores. They are public so callers can
     * read each section by the same key; all are set in the static block.
     */
    public static final String result;
    public static final String details;
    public static final String items;
    public static final String rankings;
    public static final String extras;
    public static final String tags;
    public static final String summary;
    public static final String timestamp;
    public static final String cached;
    /**
     * baseUrl is the prefix of every fetchJson path, and clientId and authToken are sent as
     * headers on every fetchJson request. fetchScores builds its own full URL and sends neither
     * header.
     */
    private static final String baseUrl;
    private static final String clientId;
    private static final String authToken;
    private static final String prefsName;
    /**
     * prefKeyPrefix plus a normalized query forms the preferences key of a stored bundle;
     * historyKey holds the JSON array of stamps kept by recordHistory.
     */
    private static final String prefKeyPrefix;
    private static final String historyKey;
    /**
     * Every entry of requiredKeys must appear among the tag names for hasAllRequiredKeys to pass,
     * and the list is also joined into the tags request path.
     */
    private static final List<String> requiredKeys;
    private static final List<String> ignoredWords;
    /**
     * One client reused for every request, so both fetchJson and fetchScores share its connection
     * pool and timeouts.
     */
    private static final OkHttpClient httpClient;

    private LookupCache() {
    }

    /**
     * Picks one of four drawable ids with nested conditions, all matched case-sensitively. If kind
     * equals either of the first two decoded values, or text contains the third, the result is
     * iconPrimary. Otherwise, if text contains the fourth or kind starts with the fifth, it is
     * iconSecondary. Otherwise, if text contains the sixth or seventh or kind starts with the
     * eighth, it is iconTertiary. If none of these match, it is iconDefault.
     */
    public final int pickRankLevel(String kind, String text) {
        return !Intrinsics.areEqual(kind, StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !Intrinsics.areEqual(kind, StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !StringsKt.contains(text, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? !StringsKt.contains(text, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                && !StringsKt.startsWith(kind, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? !StringsKt.contains(text, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                && !StringsKt.contains(text, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                && !StringsKt.startsWith(kind, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? Drawables.iconDefault : Drawables.iconTertiary : Drawables.iconSecondary : Drawables.iconPrimary;
    }

    /**
     * Always returns an array, never null: a new empty one when the key is absent or the stored
     * text does not parse. Callers change the returned copy and must write it back themselves.
     */
    private final JSONArray loadHistory(Context context) {
        String string = this.getPrefs(context).getString(historyKey, null);
        if (string == null) {
            return new JSONArray();
        }
        try {
            return new JSONArray(string);
        } catch (Throwable e) {
            return new JSONArray();
        }
    }

    /**
     * Writes only for ids that pass isAllowedId and only for a non-empty payload. That keeps the
     * write rule the same as the read rule in readFileCache, so nothing is written that could
     * never be read.
     */
    private final void saveCache(String id, JSONObject payload) {
        if (this.isAllowedId(id) && payload.length() != 0) {
            try {
                File file = this.cacheFile(id);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    // The cache subdirectory may not exist yet on first use; a mkdirs failure just
                    // makes the write below throw, and that is swallowed.
                    parentFile.mkdirs();
                }
                // The payload is stored as a string field next to the current stamp. readFileCache
                // compares that stamp and then parses the string again.
                String content = new JSONObject()
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.currentDateStamp())
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload.toString())
                        .toString();
                FilesKt.writeText(file, content, Charsets.UTF_8);
            } catch (Throwable ignored) {
                // writing the file cache is best effort
            }
        }
    }

    /**
     * Locale.US keeps the digits and month names stable whatever the device language.
     * readFileCache compares the result by plain string equality, so a file entry is usable only
     * while this stamp is unchanged.
     */
    private final String currentDateStamp() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(new Date());
    }

    /**
     * Changes the array in place. For each object it looks up its name field first in map, then in
     * map2, and writes the first hit into its score field. If neither map has the name, the entry
     * is left as it was. Example: if name "X" is absent from map and map2 maps "X" to "40", the
     * field becomes "40".
     */
    private final void applyScores(JSONArray jSONArray, Map<String, String> map, Map<String, String> map2) throws JSONException {
        int count = jSONArray.length();
        for (int n = 0; n < count; n++) {
            JSONObject jSONObject = jSONArray.optJSONObject(n);
            if (jSONObject != null) {
                String name = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String score = map.get(name);
                if (score == null) {
                    score = map2.get(name);
                    if (score == null) {
                        continue;
                    }
                }
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), score);
            }
        }
    }

    /**
     * Makes a deep copy by printing and parsing again, so the stored object is never changed, and
     * sets the cached flag to true. Any JSONException is thrown again unchecked through
     * sneakyThrow, so the method needs no throws clause.
     */
    private final JSONObject markCached(JSONObject res) {
        try {
            return new JSONObject(res.toString()).put(cached, true);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Adds the current stamp to the history array only when no entry already equals it, so the
     * array holds distinct stamps and historyCount counts them. The result passes through
     * unchanged; only preferences are written.
     */
    private final JSONObject recordHistory(Context ctx, JSONObject result) {
        JSONArray history = this.loadHistory(ctx);
        String stamp = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(new Date());
        // Iterates the indices 0 until length; with an empty history the loop body never runs and
        // missing stays true, so the first stamp is always added.
        Iterable<Integer> indices = RangesKt.until(0, history.length());
        boolean missing = true;
        if (!(indices instanceof Collection) || !((Collection<?>) indices).isEmpty()) {
            Iterator<Integer> iterator = indices.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(history.optString(((IntIterator) iterator).nextInt()), stamp)) {
                    missing = false;
                    break;
                }
            }
        }
        if (missing) {
            history.put(stamp);
            // apply writes asynchronously, so a read of historyKey straight afterwards in another
            // process may not see the new stamp yet.
            this.getPrefs(ctx).edit().putString(historyKey, history.toString()).apply();
        }
        return result;
    }

    /**
     * The file cache is tried first, so for allowed paths a second call with the same stamp makes
     * no network request. The method returns null for a failed HTTP status, a blank body, a
     * non-blank status field that differs from the accepted value, a parse error or any I/O
     * failure.
     */
    private final JSONObject fetchJson(String path) {
        JSONObject jSONObject = this.readFileCache(path);
        if (jSONObject != null) {
            return jSONObject;
        }
        try {
            Request request = new Request.Builder().url(baseUrl + path)
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), clientId)
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken).build();
            // try-with-resources closes the response and its body even on the early null returns
            // below.
            try (Response response = httpClient.newCall(request).execute()) {
                ResponseBody body = response.body();
                String string = body != null ? body.string() : null;
                if (string == null) {
                    string = "";
                }
                if (!response.isSuccessful() || StringsKt.isBlank(string)) {
                    return null;
                }
                JSONObject parsed = new JSONObject(string);
                String status = parsed.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing or blank status field counts as acceptable, so only responses that
                // state a different status are rejected.
                if (!StringsKt.isBlank(status) && !Intrinsics.areEqual(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                // Only accepted responses reach the file cache, so a rejected path is requested
                // again on the next call.
                this.saveCache(path, parsed);
                return parsed;
            }
        } catch (Throwable e) {
            // request or parse failures yield no result
            return null;
        }
    }

    /**
     * Returns true only when both the rankings and the extras arrays exist and are non-empty and
     * every entry in each has a non-blank value field. An entry that is not an object counts as
     * blank. Example: a rankings array of two entries where the second lacks the field gives
     * false, and the extras array is then never checked.
     */
    private final boolean hasRankings(JSONObject jSONObject) {
        JSONArray rankingArray = jSONObject.optJSONArray(rankings);
        boolean valid = false;
        if (rankingArray == null) {
            return false;
        }
        JSONArray extraArray = jSONObject.optJSONArray(extras);
        if (extraArray == null) {
            return false;
        }
        if (rankingArray.length() > 0 && extraArray.length() > 0) {
            boolean rankingsComplete = true;
            Iterable<Integer> rankingIndices = RangesKt.until(0, rankingArray.length());
            if (!(rankingIndices instanceof Collection) || !((Collection<?>) rankingIndices).isEmpty()) {
                Iterator<Integer> iterator = rankingIndices.iterator();
                while (iterator.hasNext()) {
                    JSONObject entry = rankingArray.optJSONObject(((IntIterator) iterator).nextInt());
                    String value = entry != null ? entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
                    if (value == null) {
                        value = "";
                    }
                    if (StringsKt.isBlank(value)) {
                        rankingsComplete = false;
                        break;
                    }
                }
            }
            if (rankingsComplete) {
                boolean extrasComplete = true;
                Iterable<Integer> extraIndices = RangesKt.until(0, extraArray.length());
                if (!(extraIndices instanceof Collection) || !((Collection<?>) extraIndices).isEmpty()) {
                    Iterator<Integer> iterator = extraIndices.iterator();
                    while (iterator.hasNext()) {
                        JSONObject entry = extraArray.optJSONObject(((IntIterator) iterator).nextInt());
                        String value = entry != null ? entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
                        if (value == null) {
                            value = "";
                        }
                        if (StringsKt.isBlank(value)) {
                            extrasComplete = false;
                            break;
                        }
                    }
                }
                if (extrasComplete) {
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * Collects the non-blank name fields of the tag objects into a set, then fails on the first
     * required key not in it. With an empty requiredKeys list the result is true as long as a tags
     * array exists.
     */
    private final boolean hasAllRequiredKeys(JSONObject jSONObject) {
        JSONArray jSONArray = jSONObject.optJSONArray(tags);
        if (jSONArray == null) {
            return false;
        }
        Set<String> linkedHashSet = new LinkedHashSet<>();
        int count = jSONArray.length();
        for (int n = 0; n < count; n++) {
            JSONObject entry = jSONArray.optJSONObject(n);
            if (entry != null) {
                String string = entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (string != null) {
                    if (StringsKt.isBlank(string)) {
                        string = null;
                    }
                    if (string != null) {
                        linkedHashSet.add(string);
                    }
                }
            }
        }
        List<String> keys = requiredKeys;
        if (!(keys instanceof Collection) || !keys.isEmpty()) {
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                if (!linkedHashSet.contains(iterator.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Groups item entries by the part of their time field before 'T' and keeps the largest integer
     * value per group, clamped to 0..100. Entries with a non-integer value such as "12.5", or with
     * a blank day, are skipped. Example: "D1T06" with value 30 and "D1T12" with value 120 give D1
     * mapped to "100". Groups keep the order in which each was first seen.
     */
    private final Map<String, String> parseScores(JSONArray jSONArray) {
        LinkedHashMap<String, Integer> best = new LinkedHashMap<>();
        int count = jSONArray.length();
        for (int n = 0; n < count; n++) {
            JSONObject jSONObject = jSONArray.optJSONObject(n);
            if (jSONObject == null) continue;
            String string = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the field has no 'T', the whole string is used as the day.
            String day = StringsKt.substringBefore(string, 'T', string);
            String rawValue = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Integer parsed = StringsKt.toIntOrNull(rawValue);
            if (parsed == null) continue;
            // Clamping comes before the max with the default 0, so a negative value such as -7 is
            // stored as 0.
            int value = RangesKt.coerceIn(parsed.intValue(), 0, 100);
            if (StringsKt.isBlank(day)) continue;
            Integer current = best.get(day);
            if (current == null) {
                current = 0;
            }
            best.put(day, Math.max(current.intValue(), value));
        }
        // Values become decimal strings so this map can be passed directly to applyScores next to
        // the map from fetchScores.
        Map<String, String> scores = new LinkedHashMap<>(MapsKt.mapCapacity(best.size()));
        for (Map.Entry<String, Integer> entry : best.entrySet()) {
            scores.put(entry.getKey(), String.valueOf(entry.getValue().intValue()));
        }
        return scores;
    }

    /**
     * A case-sensitive prefix test against three allowed prefixes. It controls both file cache
     * reads and writes, so any other path always goes to the network.
     */
    private final boolean isAllowedId(String id) {
        return StringsKt.startsWith(id, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.startsWith(id, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.startsWith(id, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Matches the query exactly against the saved SearchHistory entries; any difference in case or
     * spacing counts as a miss.
     */
    private final boolean isInSavedList(Context context, String query) {
        JSONArray jSONArray = SearchHistory.instance.getQueries(context);
        int n2 = jSONArray.length();
        for (int i = 0; i < n2; ++i) {
            if (!Intrinsics.areEqual(jSONArray.optString(i), query)) continue;
            return true;
        }
        return false;
    }

    /**
     * Returns an empty object when section or item is blank or the fetch fails. Otherwise it
     * copies the first entry of one response array, so the response itself is not changed. It then
     * adds five fields, each taken by findFirstValue from a second array using two alternative key
     * names.
     */
    private final JSONObject buildSummary(String section, String item) throws JSONException {
        if (StringsKt.isBlank(section) || StringsKt.isBlank(item)) {
            return new JSONObject();
        }
        JSONObject jSONObject = this.fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + section + "/" + item);
        if (jSONObject == null) {
            return new JSONObject();
        }
        JSONArray entries = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject first;
        JSONObject summaryJson;
        if (entries != null && (first = entries.optJSONObject(0)) != null) {
            summaryJson = new JSONObject(first.toString());
        } else {
            summaryJson = new JSONObject();
        }
        JSONArray values = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (values == null) {
            values = new JSONArray();
        }
        return summaryJson
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.findFirstValue(values,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.findFirstValue(values,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.findFirstValue(values,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.findFirstValue(values,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.findFirstValue(values,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Default-argument bridge: a set bit 4 or bit 8 in n forces forceRefresh or savedOnly to
     * false. Example: n = 12 makes both false, while n = 4 keeps bl2 as savedOnly.
     */
    public static JSONObject fetchResult$default(LookupCache lookupCache, Context context, String string, boolean bl, boolean bl2, int n, Object object)
            throws UnsupportedEncodingException, JSONException {
        return lookupCache.fetchResult(context, string, (n & 4) != 0 ? false : bl, (n & 8) != 0 ? false : bl2);
    }

    /**
     * Returns an empty map unless both coordinates parse as doubles and the response holds a
     * rankings object with two parallel arrays. Any failure therefore makes applyScores fall back
     * to parseScores alone. This request bypasses the file cache and sends no auth headers.
     */
    private final Map<String, String> fetchScores(String latitude, String longitude) {
        if (StringsKt.toDoubleOrNull(latitude) == null || StringsKt.toDoubleOrNull(longitude) == null) {
            return MapsKt.emptyMap();
        }
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + latitude
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + longitude
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject object;
        try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            String string = body != null ? body.string() : null;
            if (string == null) {
                string = "";
            }
            object = response.isSuccessful() && !StringsKt.isBlank(string) ? new JSONObject(string) : null;
        } catch (Throwable e) {
            object = null;
        }
        if (object == null) {
            return MapsKt.emptyMap();
        }
        JSONObject rankingJson = object.optJSONObject(rankings);
        if (rankingJson == null) {
            return MapsKt.emptyMap();
        }
        JSONArray names = rankingJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (names == null) {
            return MapsKt.emptyMap();
        }
        JSONArray values = rankingJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (values == null) {
            return MapsKt.emptyMap();
        }
        Map<String, String> scores = new LinkedHashMap<>();
        // Pairs names with values only up to the shorter array, so any extra entries in the longer
        // one are ignored.
        int n = Math.min(names.length(), values.length());
        for (int i = 0; i < n; ++i) {
            String name = names.optString(i);
            Object raw = values.opt(i);
            String rawText;
            Double number;
            Integer score;
            if (raw != null && (rawText = raw.toString()) != null && (number = StringsKt.toDoubleOrNull(rawText)) != null) {
                // The cast truncates toward zero before clamping. Example: 72.9 gives 72, and -5.0
                // gives 0.
                score = RangesKt.coerceIn((int) number.doubleValue(), 0, 100);
            } else {
                score = null;
            }
            if (StringsKt.isBlank(name) || score == null) continue;
            scores.put(name, score.toString());
        }
        return scores;
    }

    /**
     * URL-encodes the query with the decoded charset name and places it between a fixed prefix and
     * suffix. It returns the first object of the results array, or null when the fetch fails, the
     * array is missing or the array is empty.
     */
    private final JSONObject fetchSearchResult(String query) throws UnsupportedEncodingException {
        String encoded = URLEncoder.encode(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject response = this.fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + encoded
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (response != null) {
            JSONArray results = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (results != null) {
                return results.optJSONObject(0);
            }
        }
        return null;
    }

    /**
     * Returns the value of the first object whose either name field equals any of the given keys,
     * ignoring case; later matches are never looked at. A nested object gives its own inner field.
     * A blank value is replaced by a fixed fallback before a fixed suffix is removed. If nothing
     * matches, a fixed default string is returned.
     */
    private final String findFirstValue(JSONArray rankings, String ... keys) {
        int n = rankings.length();
        for (int i = 0; i < n; ++i) {
            JSONObject object = rankings.optJSONObject(i);
            if (object == null) continue;
            String string = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String string2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean matched = false;
            for (String key : keys) {
                if (StringsKt.equals(key, string, true) || StringsKt.equals(key, string2, true)) {
                    matched = true;
                    break;
                }
            }
            if (!matched) continue;
            Object raw = object.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value;
            if (raw instanceof JSONObject) {
                value = ((JSONObject) raw).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                value = raw != null ? raw.toString() : null;
                if (value == null) {
                    value = "";
                }
            }
            if (StringsKt.isBlank(value)) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringsKt.removeSuffix(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The application context ties the preferences to the app rather than a short-lived Activity;
     * mode 0 is MODE_PRIVATE.
     */
    private final SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(prefsName, 0);
    }

    /**
     * The file name is built only from the id's hashCode and length. Example: "ab" gives hash
     * 97*31+98 = 3105 and length 2, so "3105_2" plus the suffix. A negative hash keeps its leading
     * minus sign.
     */
    private final File cacheFile(String id) {
        File parent2 = new File(this.cacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new File(parent2, String.valueOf(id.hashCode()) + "_" + id.length() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses a system property as the base directory, or a fixed decoded path when that property is
     * unset or blank.
     */
    private final File cacheDir() {
        String property = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (property == null) {
            property = "";
        }
        String path = StringsKt.isBlank(property) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : property;
        return new File(path);
    }

    /**
     * Returns null both when no bundle was stored for the id and when the stored text does not
     * parse, so callers treat corrupt entries as missing.
     */
    private final JSONObject readPrefsJson(Context context, String id) {
        String string = this.getPrefs(context).getString(prefKeyPrefix + id, null);
        if (string == null) {
            return null;
        }
        try {
            return new JSONObject(string);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns null for ids that isAllowedId rejects, for a missing or unreadable file, for a stamp
     * that no longer matches, or for a blank payload. In all those cases fetchJson goes to the
     * network.
     */
    private final JSONObject readFileCache(String id) {
        if (!this.isAllowedId(id)) {
            return null;
        }
        String content;
        try {
            content = FilesKt.readText(this.cacheFile(id), Charsets.UTF_8);
        } catch (Throwable e) {
            content = null;
        }
        if (content == null) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(content);
            // the file cache is only valid on the day it was written
            if (Intrinsics.areEqual(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), this.currentDateStamp())) {
                String payload = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!StringsKt.isBlank(payload)) {
                    return new JSONObject(payload);
                }
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Reads only the stored bundle, with no network call and no age or completeness check, and
     * only for queries that CityPreferences holds. The raw query is checked, but the normalized
     * query is used as the key.
     */
    public final JSONObject getCachedResult(Context context, String query) {
        if (!CityPreferences.INSTANCE.contains(context, query)) {
            return null;
        }
        JSONObject jSONObject = this.readPrefsJson(context, this.normalizeQuery(query));
        if (jSONObject != null) return this.markCached(jSONObject);
        return null;
    }

    /**
     * Removes every key in this preferences file, including the history array, so historyCount
     * drops to zero. Files written by saveCache are left in place.
     */
    public final void clearCache(Context context) {
        this.getPrefs(context).edit().clear().apply();
    }

    /**
     * Returns the shared list itself; it comes from Kotlin listOf and is not meant to be modified.
     */
    public final List<String> getRequiredKeys() {
        return requiredKeys;
    }

    /**
     * True when the two concatenated text fields contain either decoded marker (case-sensitive),
     * or when the score field parses as an integer of at least 50 after clamping. Example: "75" is
     * flagged, while "-10" clamps to 0 and "abc" gives no score, so both depend on the text test
     * alone.
     */
    public final boolean isFlagged(JSONObject jSONObject) {
        String combined = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                + jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rawScore = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Integer parsed = StringsKt.toIntOrNull(rawScore);
        Integer score = parsed != null ? RangesKt.coerceIn(parsed.intValue(), 0, 100) : null;
        return StringsKt.contains(combined, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(combined, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || score != null && score.intValue() >= 50;
    }

    /**
     * With savedOnly the normalized query must be non-blank and present in SearchHistory;
     * otherwise the raw query must be known to CityPreferences. A failed check returns null before
     * any cache or network access.
     */
    public final JSONObject fetchResult(Context context, String query, boolean forceRefresh, boolean savedOnly)
            throws UnsupportedEncodingException, JSONException {
        String normalized = this.normalizeQuery(query);
        boolean bl = savedOnly
                ? !StringsKt.isBlank(normalized) && this.isInSavedList(context, normalized)
                : CityPreferences.INSTANCE.contains(context, query);
        if (!bl) {
            return null;
        }
        JSONObject jSONObject = this.readPrefsJson(context, normalized);
        // A stored bundle without a timestamp reads as 0, so its age is always well past the limit
        // and it is fetched again.
        long l = jSONObject != null ? jSONObject.optLong(timestamp) : 0L;
        JSONObject data;
        // a complete stored result younger than ten minutes is reused unless a refresh is forced
        if (!forceRefresh && jSONObject != null && this.hasAllRequiredKeys(jSONObject) && this.hasRankings(jSONObject)
                && System.currentTimeMillis() - l < 600000L) {
            // A fresh stored bundle is returned as a copy with cached set to false, the same as a
            // newly built one.
            data = new JSONObject(jSONObject.toString()).put(cached, false);
        } else {
            // Each failing stage below (search, empty id, missing details) falls back to the stale
            // stored bundle marked cached=true, and returns null only when nothing was stored.
            // Missing items or rankings do not fail the call; they become empty arrays.
            JSONObject jSONObject2 = this.fetchSearchResult(normalized);
            if (jSONObject2 == null) {
                if (jSONObject != null) {
                    JSONObject fallback = this.markCached(jSONObject);
                    if (fallback != null) {
                        return INSTANCE.recordHistory(context, fallback);
                    }
                }
                return null;
            }
            String id = jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringsKt.isBlank(id)) {
                if (jSONObject != null) {
                    JSONObject fallback = this.markCached(jSONObject);
                    if (fallback != null) {
                        return INSTANCE.recordHistory(context, fallback);
                    }
                }
                return null;
            }
            JSONObject detailsResponse = this.fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
            JSONObject jSONObject4 = detailsResponse != null ? detailsResponse.optJSONObject(details) : null;
            if (jSONObject4 == null) {
                if (jSONObject != null) {
                    JSONObject fallback = this.markCached(jSONObject);
                    if (fallback != null) {
                        return INSTANCE.recordHistory(context, fallback);
                    }
                }
                return null;
            }
            JSONObject itemsResponse = this.fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
            JSONArray itemArray = itemsResponse != null ? itemsResponse.optJSONArray(items) : null;
            if (itemArray == null) {
                itemArray = new JSONArray();
            }
            JSONObject rankingsResponse = this.fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
            JSONArray rankingArray = rankingsResponse != null ? rankingsResponse.optJSONArray(rankings) : null;
            if (rankingArray == null) {
                rankingArray = new JSONArray();
            }
            JSONObject extrasResponse = this.fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
            // This response is also read under the rankings key. When it is absent, a copy of
            // rankingArray is used, so the two applyScores calls below change separate arrays.
            JSONArray extraArray = extrasResponse != null ? extrasResponse.optJSONArray(rankings) : null;
            if (extraArray == null) {
                extraArray = new JSONArray(rankingArray.toString());
            }
            String latitude = jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String longitude = jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Scores from fetchScores come first in applyScores and win over the per-day maxima
            // from parseScores for the same name.
            Map<String, String> map = this.fetchScores(latitude, longitude);
            Map<String, String> parsedScores = this.parseScores(itemArray);
            this.applyScores(rankingArray, map, parsedScores);
            this.applyScores(extraArray, map, parsedScores);
            // joinToString is called with limit -1, meaning no limit, so every required key is
            // joined with the decoded separator and the "..." marker is never added.
            JSONObject tagsResponse = this.fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + CollectionsKt.joinToString(requiredKeys, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "", "", -1, "...", null));
            JSONArray tagArray = tagsResponse != null ? tagsResponse.optJSONArray(rankings) : null;
            JSONArray tagList = tagArray == null ? new JSONArray() : tagArray;
            String section = jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String item = jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject summaryJson = this.buildSummary(section, item);
            data = new JSONObject().put(LookupCache.result, jSONObject2).put(LookupCache.details, jSONObject4)
                    .put(LookupCache.items, itemArray).put(LookupCache.rankings, rankingArray)
                    .put(LookupCache.extras, extraArray).put(LookupCache.tags, tagList)
                    .put(LookupCache.summary, summaryJson).put(LookupCache.timestamp, System.currentTimeMillis())
                    .put(LookupCache.cached, false);
            // The bundle is stored under the normalized query with the current timestamp, which
            // starts the ten-minute reuse window on later calls.
            this.getPrefs(context).edit().putString(prefKeyPrefix + normalized, data.toString()).apply();
        }
        // Both the reused and the newly built bundle go through recordHistory, so every successful
        // call adds the current stamp if it is not there yet.
        return this.recordHistory(context, data);
    }

    /**
     * Trims the query and returns an empty string for blank input. With savedOnly, fetchResult
     * rejects that empty string; getCachedResult still looks it up as a key.
     */
    public final String normalizeQuery(String query) {
        String trimmed = StringsKt.trim(query).toString();
        if (StringsKt.isBlank(trimmed)) {
            return "";
        }
        List<String> words = ignoredWords;
        boolean matched = false;
        // The scan compares case-sensitively and stops at the first ignored word the trimmed query
        // ends with.
        if (!(words instanceof Collection) || !words.isEmpty()) {
            Iterator<String> iterator = words.iterator();
            while (iterator.hasNext()) {
                if (StringsKt.endsWith(trimmed, iterator.next(), false)) {
                    matched = true;
                    break;
                }
            }
        }
        // both branches yield the trimmed query
        return !matched ? trimmed + "" : trimmed;
    }

    /**
     * Counts the distinct stamps recorded by recordHistory; it is zero after clearCache or when
     * the stored array does not parse.
     */
    public final int historyCount(Context context) {
        return this.loadHistory(context).length();
    }

    /**
     * Generic erasure turns the cast into a no-op, so a checked exception is thrown again without
     * being declared. The RuntimeException return type lets callers write `throw sneakyThrow(e)`
     * so the compiler sees the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Every key and setting is set here from StringDecoder before any method can run, since
        // the class is fully initialized before INSTANCE is handed out.
        result = StringDecoder.decode(new byte[]{}, new byte[]{});
        details = StringDecoder.decode(new byte[]{}, new byte[]{});
        items = StringDecoder.decode(new byte[]{}, new byte[]{});
        rankings = StringDecoder.decode(new byte[]{}, new byte[]{});
        extras = StringDecoder.decode(new byte[]{}, new byte[]{});
        tags = StringDecoder.decode(new byte[]{}, new byte[]{});
        summary = StringDecoder.decode(new byte[]{}, new byte[]{});
        timestamp = StringDecoder.decode(new byte[]{}, new byte[]{});
        cached = StringDecoder.decode(new byte[]{}, new byte[]{});
        baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        clientId = StringDecoder.decode(new byte[]{}, new byte[]{});
        authToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        historyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // listOf returns lists that Kotlin treats as read-only; hasAllRequiredKeys, fetchResult
        // and normalizeQuery only iterate them.
        requiredKeys = CollectionsKt.listOf(new String[]{});
        ignoredWords = CollectionsKt.listOf(new String[]{});
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect and read timeouts of 12 seconds each; the write and call timeouts keep OkHttp's
        // defaults.
        httpClient = builder.connectTimeout(12L, unit).readTimeout(12L, unit).build();
    }

}
