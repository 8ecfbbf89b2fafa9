/*
 * Persists three JSON arrays in one shared-preferences file: a list of entry objects, a list of
 * query strings and a recent list capped at three strings. Each public method reads a whole array
 * through loadArray, builds or edits it in memory and writes the whole array back with saveArray.
 * The single instance holds no mutable fields, so all state lives in preferences. Queries and
 * recent items go through LookupCache.normalizeQuery in addQuery, addRecent and removeRecent,
 * while removeQuery compares its argument as given.
 */
package app.history;

import android.content.Context;

import app.lookup.LookupCache;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores saved entries, saved queries and recent queries as JSON arrays in shared preferences.
 */
public final class SearchHistory {
    /**
     * The file name and the three array keys are decoded once, at class load; loadArray and
     * saveArray both open the file named by prefsName.
     */
    private static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String entriesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String queriesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String recentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final SearchHistory instance = new SearchHistory();

    private SearchHistory() {
    }

    /**
     * Returns the array stored under key str, or a new empty array when the key is absent; going
     * through the application context means any passed context reaches the same preferences.
     */
    private final JSONArray loadArray(Context context, String str) {
        String string = context.getApplicationContext().getSharedPreferences(prefsName, 0).getString(str, null);
        if (string == null) {
            return new JSONArray();
        }
        // Holds either the parsed array or a kotlin Result failure wrapping the parse exception,
        // and the instanceof test below tells them apart.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = new JSONArray(string);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // Unparseable stored data falls back to an empty array
        return (JSONArray) (!(result instanceof JSONArray) ? new JSONArray() : result);
    }

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once, so a
     * following loadArray already sees the new array.
     */
    private final void saveArray(Context context, String str, JSONArray jSONArray) {
        context.getApplicationContext().getSharedPreferences(prefsName, 0).edit().putString(str, jSONArray.toString()).apply();
    }

    /**
     * Returns true only when the normalized query is non-blank and not yet stored; it is appended
     * at the end, so the array runs oldest first. A query that normalizes to a stored value
     * returns false and writes nothing.
     */
    public final boolean addQuery(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String normalizeQuery = LookupCache.INSTANCE.normalizeQuery(str);
        if (StringsKt.isBlank(normalizeQuery)) {
            return false;
        }
        JSONArray queries = getQueries(context);
        int length = queries.length();
        for (int i = 0; i < length; i++) {
            if (Intrinsics.areEqual(queries.optString(i), normalizeQuery)) {
                return false;
            }
        }
        queries.put(normalizeQuery);
        saveArray(context, queriesKey, queries);
        return true;
    }

    /**
     * Rebuilds the list with the normalized query first, then copies older items, skipping copies
     * of the new query, until three are held. Stored [b,c,d] plus a gives [a,b,c]; stored [a,b,c]
     * plus c gives [c,a,b]. Blank queries are not rejected here.
     */
    public final void addRecent(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String str2 = recentKey;
        String normalizeQuery = LookupCache.INSTANCE.normalizeQuery(str);
        JSONArray recent = getRecent(context);
        JSONArray put = new JSONArray().put(normalizeQuery);
        int length = recent.length();
        for (int i = 0; i < length; i++) {
            String optString = recent.optString(i);
            // An item is copied only if it differs from the new query and fewer than three items
            // are held so far.
            if (!(Intrinsics.areEqual(optString, normalizeQuery) || put.length() >= 3)) {
                put.put(optString);
            }
        }
        Intrinsics.checkNotNullExpressionValue(put, StringDecoder.decode(new byte[]{}, new byte[]{}));
        saveArray(context, str2, put);
    }

    public final JSONArray getQueries(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loadArray(context, queriesKey);
    }

    /**
     * Empties the queries and recent arrays; the entries array is left as it is.
     */
    public final void clearAll(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        saveArray(context, queriesKey, new JSONArray());
        saveArray(context, recentKey, new JSONArray());
    }

    /**
     * Drops every object whose decoded field equals str, not just the first, and writes only when
     * at least one matched; the return value is that match flag.
     */
    public final boolean removeEntry(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONArray entries = getEntries(context);
        JSONArray jSONArray = new JSONArray();
        int length = entries.length();
        boolean z = false;
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = entries.optJSONObject(i);
            // Items that are not objects are left out of the rebuilt array, so they disappear if
            // it gets saved.
            if (optJSONObject != null) {
                if (Intrinsics.areEqual(optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), str)) {
                    z = true;
                } else {
                    jSONArray.put(optJSONObject);
                }
            }
        }
        if (z) {
            saveArray(context, entriesKey, jSONArray);
        }
        return z;
    }

    public final JSONArray getRecent(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loadArray(context, recentKey);
    }

    /**
     * findEntries lists matches from the end of the array, so this returns the last stored match,
     * or null when none match.
     */
    public final JSONObject getEntry(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) CollectionsKt.firstOrNull(findEntries(context, str));
    }

    public final JSONArray getEntries(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loadArray(context, entriesKey);
    }

    /**
     * Collects every object whose decoded field equals str, walking the array backwards so later
     * entries come first.
     */
    public final List<JSONObject> findEntries(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONArray entries = getEntries(context);
        List<JSONObject> arrayList = new ArrayList<>();
        // Counts from length - 1 down to 0; an empty array gives an empty list.
        for (int length = entries.length() - 1; -1 < length; length += -1) {
            JSONObject optJSONObject = entries.optJSONObject(length);
            if (optJSONObject != null && Intrinsics.areEqual(optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), str)) {
                arrayList.add(optJSONObject);
            }
        }
        return arrayList;
    }

    /**
     * Removes all stored strings equal to str without normalizing it, saving only when something
     * matched.
     */
    public final boolean removeQuery(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONArray queries = getQueries(context);
        JSONArray jSONArray = new JSONArray();
        int length = queries.length();
        boolean z = false;
        for (int i = 0; i < length; i++) {
            String optString = queries.optString(i);
            if (Intrinsics.areEqual(optString, str)) {
                z = true;
            } else {
                jSONArray.put(optString);
            }
        }
        if (z) {
            saveArray(context, queriesKey, jSONArray);
        }
        return z;
    }

    /**
     * Removes every copy of the normalized query and always writes the array back, even when
     * nothing was removed.
     */
    public final void removeRecent(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String normalizeQuery = LookupCache.INSTANCE.normalizeQuery(str);
        JSONArray recent = getRecent(context);
        JSONArray jSONArray = new JSONArray();
        int length = recent.length();
        for (int i = 0; i < length; i++) {
            String optString = recent.optString(i);
            if (!Intrinsics.areEqual(optString, normalizeQuery)) {
                jSONArray.put(optString);
            }
        }
        saveArray(context, recentKey, jSONArray);
    }

    /**
     * Builds a seven-field object whose first field is str5, or the current time in milliseconds
     * as text when str5 is null; str5 is the only reference argument without a null check. A
     * non-blank str5 replaces the first stored object whose decoded field equals it, keeping its
     * position; otherwise the object is appended. A blank str5 such as spaces is stored as given
     * and always appended. Returns the built object.
     */
    public final JSONObject saveEntry(Context context, String str, String str2, String str3, String str4, JSONArray jSONArray, JSONObject jSONObject, String str5) {
        try {
            boolean z;
            Context context2 = context;
            String str6 = str;
            Intrinsics.checkNotNullParameter(context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(str6, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(str4, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(jSONArray, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject put = new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), str5 == null ? String.valueOf(System.currentTimeMillis()) : str5).put(StringDecoder.decode(new byte[]{}, new byte[]{}), str6).put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2).put(StringDecoder.decode(new byte[]{}, new byte[]{}), str3).put(StringDecoder.decode(new byte[]{}, new byte[]{}), str4).put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray).put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
            JSONArray entries = getEntries(context);
            // An entry with a given id replaces the stored one with the same id
            if (!(str5 == null || StringsKt.isBlank(str5))) {
                int length = entries.length();
                int i = 0;
                // Stops at the first match, so any later object with the same value stays
                // unchanged.
                while (true) {
                    if (i >= length) {
                        z = false;
                        break;
                    }
                    JSONObject optJSONObject = entries.optJSONObject(i);
                    if (optJSONObject != null && Intrinsics.areEqual(optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), str5)) {
                        entries.put(i, put);
                        z = true;
                        break;
                    }
                    i++;
                }
            } else {
                z = false;
            }
            // Appends when str5 was null or blank or when no stored object matched it.
            if (!z) {
                entries.put(put);
            }
            saveArray(context, entriesKey, entries);
            Intrinsics.checkNotNullExpressionValue(put, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return put;
        } catch (Throwable th) {
            // Rethrows the throwable unchanged, so a checked JSONException leaves this method
            // without being declared or wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Formats the current time with a decoded pattern in the US locale, so digits and names don't
     * change with the device locale; a new formatter per call means none is shared between
     * threads.
     */
    public final String currentDate() {
        String format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return format;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
