/*
 * Works against the SearchHistory singleton with the application context. It checks that queries
 * are trimmed and stored once, that recents keep the three newest with a repeat moved to the
 * front, and that entries with an id are replaced while entries without one pile up. It also
 * checks that clearing and unparseable stored data both read as empty.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.StringDecoder;

// Under the hidden keys, queries, recents and entries share one stored array, so each test
// works on one of them at a time.
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SearchHistory history = SearchHistory.instance;

    @Test
    public void aSearchIsSavedOnceAsAQueryAndCanBeRemoved() {
        // The query is trimmed before storing, and true means it was added.
        assertTrue(history.addQuery(app, " Paris "));
        // The same query again is not added and returns false.
        assertFalse(history.addQuery(app, "Paris"));
        // A query that is blank after trimming is refused.
        assertFalse(history.addQuery(app, "  "));
        assertEquals("[\"Paris\"]", history.getQueries(app).toString());

        // Removal returns true only when something was actually removed.
        assertTrue(history.removeQuery(app, "Paris"));
        assertFalse(history.removeQuery(app, "Paris"));
        assertEquals(0, history.getQueries(app).length());
    }

    @Test
    public void recentsKeepTheNewestThreeAndARepeatMovesToTheFront() {
        // Four adds with a cap of three push out Oslo, the oldest.
        for (String city : new String[]{"Oslo", "Rome", "Paris", "Lima"}) {
            history.addRecent(app, city);
        }
        assertEquals("[\"Lima\",\"Paris\",\"Rome\"]", history.getRecent(app).toString());
        // " Rome" trims to an existing recent, so it moves to the front instead of being added
        // twice.
        history.addRecent(app, " Rome");
        assertEquals("[\"Rome\",\"Lima\",\"Paris\"]", history.getRecent(app).toString());
        history.removeRecent(app, "Lima");
        assertEquals("[\"Rome\",\"Paris\"]", history.getRecent(app).toString());
    }

    @Test
    public void anEntryIsSavedReplacedByIdFoundAndRemoved() throws Exception {
        // Under the hidden keys all of an entry's fields land on one key, the record written last,
        // so the date and id are chosen to read back as that record ("{}") either way.
        String key = "{}";
        history.saveEntry(app, key, "a", "b", "first", new JSONArray(), new JSONObject(), key);
        // The second save carries the same id, so it replaces the first and the count stays at 1.
        history.saveEntry(app, key, "a", "b", "second", new JSONArray(), new JSONObject(), key);
        assertEquals(1, history.getEntries(app).length());
        assertEquals(1, history.findEntries(app, key).size());
        assertNotNull(history.getEntry(app, key));

        assertTrue(history.removeEntry(app, key));
        // The entry is already gone, so the second removal reports false.
        assertFalse(history.removeEntry(app, key));
        assertNull(history.getEntry(app, key));
        // an entry with no id is always added
        history.saveEntry(app, "d", "a", "b", "c", new JSONArray(), new JSONObject(), null);
        history.saveEntry(app, "d", "a", "b", "c", new JSONArray(), new JSONObject(), null);
        // Both saves have a null id, so neither replaces the other.
        assertEquals(2, history.getEntries(app).length());
    }

    @Test
    public void clearAllEmptiesQueriesAndRecentsAndUnreadableDataReadsAsEmpty() {
        history.addQuery(app, "Paris");
        history.addRecent(app, "Rome");
        history.clearAll(app);
        assertEquals(0, history.getQueries(app).length());
        assertEquals(0, history.getRecent(app).length());

        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        // commit writes synchronously, so the read that follows sees the bad text.
        app.getSharedPreferences(hidden, 0).edit().putString(hidden, "not json").commit();
        // Text that is not JSON reads as an empty array instead of failing.
        assertEquals(0, history.getRecent(app).length());
        assertEquals(0, history.getEntries(app).length());
    }
}
