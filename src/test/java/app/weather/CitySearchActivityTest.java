/*
 * Exercises the city search screen: the chips of recent searches, searching by text, the locate
 * button and the back button. Picking a city writes it through CityPreferences at once, then a
 * lookup runs on another thread. When nothing answers the lookup, a toast is shown and the city
 * goes back to the one in use before, or is cleared if there was none. Tests wait for that toast
 * by polling the main looper. The locate tests swap in a geocoder shadow and register the shadowed
 * LocationManager under the name the activity asks for.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.history.SearchHistory;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import dialog.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

import prefs.CityPreferences;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CityPreferences cities = CityPreferences.INSTANCE;
    // the location permission, service and provider go by hidden names
    private final String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});

    private CitySearchActivity open() {
        // Builds and fully starts the screen; recent searches and the current city are stored
        // before this call so the screen shows them.
        return Robolectric.buildActivity(CitySearchActivity.class).setup().get();
    }

    private void search(CitySearchActivity activity, String text, int imeAction) {
        EditText input = activity.findViewById(ViewIds.searchInput);
        input.setText(text);
        // onEditorAction passes the given IME action to the field's listener as the keyboard
        // would, so the SEARCH and DONE paths can be driven separately.
        input.onEditorAction(imeAction);
    }

    // The lookup runs on its own thread and answers on the main one: wait for its toast.
    private void awaitToast() throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds, idling the main looper each
        // round so the result posted from the lookup thread runs. It stops early once any toast
        // has appeared.
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Requires exactly one toast, so a second toast during the wait also fails the test.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void listsRecentSearchesAndAChipsDeleteRemovesIt() {
        SearchHistory.instance.addRecent(app, "Paris");
        SearchHistory.instance.addRecent(app, "Rome");
        LinearLayout history = open().findViewById(ViewIds.historyContainer);
        assertEquals(2, history.getChildCount());

        // Rome was added last and its chip sits at index 0; deleting it leaves one chip and Paris
        // as the first stored recent.
        history.getChildAt(0).findViewById(ViewIds.historyItemDelete).performClick();
        assertEquals(1, history.getChildCount());
        assertEquals("Paris", SearchHistory.instance.getRecent(app).optString(0));
    }

    @Test
    public void searchSwitchesTheCityAndPutsTheOneBeforeBackWhenTheLookupBringsNothing() throws Exception {
        cities.setCurrentCity(app, "Paris");
        CitySearchActivity activity = open();
        // The padded input is stored trimmed as "Rome" straight away, before the lookup answers.
        search(activity, " Rome ", EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Rome", cities.getCity(app));
        // nothing answers the lookup here
        awaitToast();
        assertEquals("Paris", cities.getCity(app));
        // A failed lookup leaves the screen open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void doneKeyOrChipWithNoCityBeforeClearsTheCityWhenTheLookupBringsNothing() throws Exception {
        SearchHistory.instance.addRecent(app, "Rome");
        CitySearchActivity activity = open();
        // The done key triggers the same search as the search key.
        search(activity, "Oslo", EditorInfo.IME_ACTION_DONE);
        assertEquals("Oslo", cities.getCity(app));
        awaitToast();
        assertEquals("", cities.getCity(app));

        // Clears the toast count so the next wait sees the chip's own toast, not the one already
        // counted.
        ShadowToast.reset();
        LinearLayout history = activity.findViewById(ViewIds.historyContainer);
        // Tapping the chip's body, not its delete button, picks that city.
        history.getChildAt(0).performClick();
        assertEquals("Rome", cities.getCity(app));
        awaitToast();
        assertEquals("", cities.getCity(app));
    }

    @Test
    public void emptySearchOnlyShowsAToast() {
        cities.setCurrentCity(app, "Paris");
        // Blank text shows one toast and leaves the current city unchanged.
        search(open(), "   ", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Paris", cities.getCity(app));
    }

    @Test
    public void locateSwitchesToTheCityInUse() throws Exception {
        cities.setCurrentCity(app, "Paris");
        CitySearchActivity activity = open();
        activity.findViewById(ViewIds.locateButton).performClick();
        // With a city already in use, locating requests no permission.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        awaitToast();
        // the failed lookup puts back the city in use
        assertEquals("Paris", cities.getCity(app));
    }

    // The geocoder here names one city for any place.
    @Implements(Geocoder.class)
    public static class OneCityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The locale argument only sets the Address's locale; the assertions rest on the
            // locality.
            Address address = new Address(Locale.CHINA);
            address.setLocality("Lyon");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = OneCityGeocoder.class)
    public void locateWithNoCityAsksForThePermissionAndLocatesOnceGranted() throws Exception {
        CitySearchActivity activity = open();
        LocationManager locations = app.getSystemService(LocationManager.class);
        // One string names the location's provider, the last-known-location slot and the system
        // service, so the activity finds this location by that name.
        Location here = new Location(hidden);
        // The shadow geocoder ignores these coordinates and answers Lyon.
        here.setLatitude(45.76);
        here.setLongitude(4.84);
        shadowOf(locations).setLastKnownLocation(hidden, here);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(hidden, locations);

        activity.findViewById(ViewIds.locateButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // The request's first permission is that same string.
        assertEquals(hidden, request.requestedPermissions[0]);

        // The grant is recorded on the application before the callback, so any permission check
        // the activity makes inside the callback sees it.
        shadowOf(app).grantPermissions(hidden);
        // Robolectric does not answer permission requests by itself, so the result callback is
        // called directly with a grant.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // the located city is put in use; nothing answers its lookup here
        awaitToast();
        // Unlike a typed city with none before it, the located city is kept after its lookup
        // fails.
        assertEquals("Lyon", cities.getCity(app));

        // granted now: with no city in use, a tap locates at once
        cities.clearCity(app);
        ShadowToast.reset();
        activity.findViewById(ViewIds.locateButton).performClick();
        // The last request is the same object, so no new request was made once the permission was
        // granted.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        awaitToast();
        assertEquals("Lyon", cities.getCity(app));
    }

    @Test
    public void backButtonClosesTheScreen() {
        CitySearchActivity activity = open();
        // The screen's own back button finishes it.
        activity.findViewById(ViewIds.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
