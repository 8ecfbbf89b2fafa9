package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.history.SearchHistory;

import dialog.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import prefs.CityPreferences;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CityPreferences cities = CityPreferences.INSTANCE;
    // the location permission, checked under its hidden name
    private final String permission = StringDecoder.decode(new byte[]{}, new byte[]{});

    private CitySearchActivity open() {
        return Robolectric.buildActivity(CitySearchActivity.class).setup().get();
    }

    private void search(CitySearchActivity activity, String text, int imeAction) {
        EditText input = activity.findViewById(ViewIds.searchInput);
        input.setText(text);
        input.onEditorAction(imeAction);
    }

    // The lookup runs on its own thread and answers on the main one: wait for its toast.
    private void awaitToast() throws InterruptedException {
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void listsRecentSearchesAndAChipsDeleteRemovesIt() {
        SearchHistory.instance.addRecent(app, "Paris");
        SearchHistory.instance.addRecent(app, "Rome");
        LinearLayout history = open().findViewById(ViewIds.historyContainer);
        assertEquals(2, history.getChildCount());

        history.getChildAt(0).findViewById(ViewIds.historyItemDelete).performClick();
        assertEquals(1, history.getChildCount());
        assertEquals("Paris", SearchHistory.instance.getRecent(app).optString(0));
    }

    @Test
    public void searchSwitchesTheCityAndPutsTheOneBeforeBackWhenTheLookupBringsNothing() throws Exception {
        cities.setCurrentCity(app, "Paris");
        CitySearchActivity activity = open();
        search(activity, " Rome ", EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Rome", cities.getCity(app));
        // nothing answers the lookup here
        awaitToast();
        assertEquals("Paris", cities.getCity(app));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void doneKeyOrChipWithNoCityBeforeClearsTheCityWhenTheLookupBringsNothing() throws Exception {
        SearchHistory.instance.addRecent(app, "Rome");
        CitySearchActivity activity = open();
        search(activity, "Oslo", EditorInfo.IME_ACTION_DONE);
        assertEquals("Oslo", cities.getCity(app));
        awaitToast();
        assertEquals("", cities.getCity(app));

        ShadowToast.reset();
        LinearLayout history = activity.findViewById(ViewIds.historyContainer);
        history.getChildAt(0).performClick();
        assertEquals("Rome", cities.getCity(app));
        awaitToast();
        assertEquals("", cities.getCity(app));
    }

    @Test
    public void emptySearchOnlyShowsAToast() {
        cities.setCurrentCity(app, "Paris");
        search(open(), "   ", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Paris", cities.getCity(app));
    }

    @Test
    public void locateSwitchesToTheCityInUse() throws Exception {
        cities.setCurrentCity(app, "Paris");
        CitySearchActivity activity = open();
        activity.findViewById(ViewIds.locateButton).performClick();
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        awaitToast();
        // the failed lookup puts back the city in use
        assertEquals("Paris", cities.getCity(app));
    }

    @Test
    public void locateWithNoCityAsksForThePermissionAndLocatesOnceGranted() {
        CitySearchActivity activity = open();
        activity.findViewById(ViewIds.locateButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(permission, request.requestedPermissions[0]);

        shadowOf(app).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, ShadowToast.shownToastCount());

        // granted now: a tap locates at once; the location service's name is hidden, so no
        // location is known and the user is told so
        activity.findViewById(ViewIds.locateButton).performClick();
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", cities.getCity(app));
    }

    @Test
    public void backButtonClosesTheScreen() {
        CitySearchActivity activity = open();
        activity.findViewById(ViewIds.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
