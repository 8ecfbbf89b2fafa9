package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityPreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CityPreferences cities = CityPreferences.INSTANCE;

    @Test
    public void onlyTheCityInUseCountsAndClearingLeavesNone() {
        assertFalse(cities.contains(app, ""));
        cities.setCurrentCity(app, "Paris");
        cities.setCurrentCity(app, "Rome");
        assertEquals("Paris", cities.getPreviousCity(app));
        assertTrue(cities.isSaved(app, "Rome"));
        assertFalse(cities.isCityValid(app, "Paris"));

        cities.clearCity(app);
        assertEquals("", cities.getCity(app));
        assertFalse(cities.hasCity(app, "Rome"));
        assertFalse(cities.isAreaValid(app, ""));
    }

    @Test
    public void aLocatedCityBecomesTheOneInUse() {
        cities.setCurrentCity(app, "Paris");
        cities.saveLocatedCity(app, "Lyon");
        assertEquals("Lyon", cities.getCurrentCity(app));
        assertEquals("Paris", cities.getPreviousCity(app));
        assertTrue(cities.contains(app, "Lyon"));
    }
}
