/*
 * Starts MainTabFragment under Robolectric, finds the ForecastFragment among its fragments and
 * inspects that tab's views. Each city comes from CityPreferences before setup or before a pause
 * and resume. Because each lookup answers with an empty-state toast, the count of shown toasts
 * marks how many answers the tab has handled. A newer request is expected to make an older answer
 * be ignored.
 */
package app.forecast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tabs.MainTabFragment;
import app.weather.CitySearchActivity;

import dialog.DrawableIds;
import dialog.Drawables;
import dialog.TabIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import prefs.CityPreferences;

// The forecast tab as the app shows it: the first tab of MainTabFragment. Lookups reach no network here, so
// every fetch brings nothing.
@RunWith(RobolectricTestRunner.class)
public class ForecastFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainTabFragment> controller;

    private View open(String city) {
        // A null city leaves the preference unset, which is the no-city case.
        if (city != null) CityPreferences.INSTANCE.setCurrentCity(app, city);
        controller = Robolectric.buildActivity(MainTabFragment.class).setup();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ForecastFragment) return fragment.W();
        }
        // Fails the test if no ForecastFragment is among the activity's fragments.
        throw new AssertionError("no forecast tab");
    }

    // The lookups run on threads of their own and answer on the main one: wait until the tab has shown this
    // many answers, each an empty-state toast here.
    private void awaitToasts(int count) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds. Each round idles the main looper so
        // answers posted from the lookup threads run.
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check is for exact equality, so an extra, unexpected toast fails as well.
        assertEquals(count, ShadowToast.shownToastCount());
    }

    private void tap(int tab) {
        controller.get().findViewById(tab).performClick();
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void withNoCityInUseItShowsTheNoDataStateAndFetchesNothing() {
        View tab = open(null);
        // Idling runs anything already posted, so no late toast could be missed by the zero check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(tab, DrawableIds.cityText));
        ImageView icon = tab.findViewById(DrawableIds.weatherIcon);
        // getCreatedFromResId shows which resource the icon was loaded from.
        assertEquals(Drawables.placeholderIcon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        LinearLayout stars = tab.findViewById(DrawableIds.starLayout);
        // Five star views are present even with no data to rate.
        assertEquals(5, stars.getChildCount());
        assertEquals(0, ((LinearLayout) tab.findViewById(DrawableIds.dailyContainer)).getChildCount());
        // no fetch, so no empty-state toast
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void withACityItClearsToItFetchesAndShowsTheEmptyStateWhenNothingComes() throws InterruptedException {
        View tab = open("Hangzhou");
        assertEquals("Hangzhou", text(tab, DrawableIds.cityText));
        awaitToasts(1);
        assertEquals("Hangzhou", text(tab, DrawableIds.cityText));
        // The detail table is expected to hold 8 children even though the lookup brought nothing.
        assertEquals(8, ((ViewGroup) tab.findViewById(DrawableIds.detailTable)).getChildCount());
        assertEquals(0, ((LinearLayout) tab.findViewById(DrawableIds.hourlyContainer)).getChildCount());
    }

    @Test
    public void theCardsButtonOpensTheCityScreen() {
        View tab = open(null);
        tab.findViewById(DrawableIds.settingsButton).performClick();
        assertEquals(CitySearchActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comingBackReloadsOnlyWhenAnotherCityIsInUse() throws InterruptedException {
        View tab = open("Hangzhou");
        awaitToasts(1);
        // a new lookup clears the card to the city at once
        ((TextView) tab.findViewById(DrawableIds.cityText)).setText("unchanged");
        controller.pause().resume();
        assertEquals("unchanged", text(tab, DrawableIds.cityText));

        CityPreferences.INSTANCE.setCurrentCity(app, "Suzhou");
        controller.pause().resume();
        // The new city appears at once, before its lookup answers.
        assertEquals("Suzhou", text(tab, DrawableIds.cityText));
        awaitToasts(2);
    }

    @Test
    public void anAnswerOvertakenByANewerRequestIsIgnored() throws InterruptedException {
        View tab = open("Hangzhou");
        awaitToasts(1);
        // two city changes while the tab is away, each seen on coming back, before either answer arrives
        for (String city : new String[] {"Suzhou", "Ningbo"}) {
            CityPreferences.INSTANCE.setCurrentCity(app, city);
            // Switching to another tab and back brings the forecast tab back into view, like the
            // pause and resume above.
            tap(TabIds.weatherTab);
            tap(TabIds.forecastTab);
        }
        // Two lookups were started but only one more toast is awaited: the Suzhou answer is
        // overtaken by the Ningbo request and shows nothing.
        awaitToasts(2);
        assertEquals("Ningbo", text(tab, DrawableIds.cityText));
    }
}
