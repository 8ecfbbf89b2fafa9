/*
 * Checks the launcher activity's tab switching: which tab is checked at start, which fragment is
 * shown after each tab click, and that back from a tab closes the activity. What counts as shown
 * is read from the fragment manager's list. The checks therefore rest on tabs being kept in that
 * list rather than replaced.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import app.forecast.ForecastFragment;
import app.settings.SettingsFragment;
import app.stats.StatsFragment;
import app.weather.home.WeatherFragment;

import dialog.TabIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabFragmentTest {
    private final MainTabFragment activity = Robolectric.buildActivity(MainTabFragment.class).setup().get();

    // The classes of the tab fragments that the user sees.
    private List<Class<?>> shownTabs() {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.k0()) shown.add(fragment.getClass());
        }
        return shown;
    }

    @Test
    public void startsOnTheForecastTab() {
        assertTrue(((RadioButton) activity.findViewById(TabIds.forecastTab)).isChecked());
        // At start, the forecast button is checked and its fragment is the only one shown.
        assertEquals(List.of(ForecastFragment.class), shownTabs());
    }

    @Test
    public void eachTabShowsItsScreenAndHidesTheOthers() {
        // Forecast is clicked last, so the starting tab must also show again after the others.
        int[] tabs = {TabIds.weatherTab, TabIds.statsTab, TabIds.settingsTab, TabIds.forecastTab};
        Class<?>[] screens = {WeatherFragment.class, StatsFragment.class, SettingsFragment.class, ForecastFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            assertEquals(List.of(screens[i]), shownTabs());
        }
        // every tab was added once and is kept, hidden, while another one shows
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backFromTheMainScreenClosesIt() {
        activity.findViewById(TabIds.settingsTab).performClick();
        // Back from the settings tab finishes the activity, with no step back to the forecast tab
        // first.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
