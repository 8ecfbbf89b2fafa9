package app.lookup;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.UnsupportedEncodingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.CityPreferences;
import strings.StringDecoder;

// No lookup reaches a host: the hidden URLs are empty, and the query's hidden encoding name stops it first.
@RunWith(RobolectricTestRunner.class)
public class LookupCacheTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LookupCache cache = LookupCache.INSTANCE;
    private final String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});

    // A result stored by an earlier lookup, under the cache's hidden file and key prefix.
    private void store(String city, String json) {
        app.getSharedPreferences(hidden, 0).edit().putString(hidden + city, json).commit();
    }

    @Test
    public void storedResultsReadAsCachedAFreshLookupFailsAndClearingDropsThem() throws Exception {
        CityPreferences.INSTANCE.setCurrentCity(app, "Paris");
        assertNull(cache.getCachedResult(app, "Paris"));
        store("Paris", "{\"a\":1}");
        assertTrue(cache.getCachedResult(app, "Paris").optBoolean(LookupCache.cached));

        // a fresh lookup for the city in use gets no answer: the screens take the failure as none
        try {
            LookupCache.fetchResult$default(cache, app, "Paris", true, false, 8, null);
            fail();
        } catch (UnsupportedEncodingException expected) {
        }
        cache.clearCache(app);
        assertNull(cache.getCachedResult(app, "Paris"));
    }

    @Test
    public void onlyTheCityInUseIsLookedUpAndUnreadableStoredDataCountsAsNone() throws Exception {
        store("Rome", "{\"a\":1}");
        assertNull(cache.getCachedResult(app, "Rome"));
        assertNull(LookupCache.fetchResult$default(cache, app, "Rome", false, false, 12, null));

        CityPreferences.INSTANCE.setCurrentCity(app, "Rome");
        store("Rome", "not json");
        assertNull(cache.getCachedResult(app, "Rome"));
    }
}
