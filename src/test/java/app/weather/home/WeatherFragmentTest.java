package app.weather.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tabs.MainTabFragment;
import app.weather.CitySearchActivity;
import app.weather.R;

import dialog.TabIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.CityPreferences;

// The weather tab as the app shows it: the second tab of MainTabFragment. Lookups reach no network here, so
// every fetch brings nothing.
@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainTabFragment> controller;
    private int answersShown;

    // Starts the app with the city in use and taps the weather tab.
    private View open(String city) {
        if (city != null) CityPreferences.INSTANCE.setCurrentCity(app, city);
        controller = Robolectric.buildActivity(MainTabFragment.class).setup();
        tap(TabIds.weatherTab);
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeatherFragment) return fragment.W();
        }
        throw new AssertionError("no weather tab");
    }

    private void tap(int tab) {
        controller.get().findViewById(tab).performClick();
    }

    // Counts the answers the tab shows from now on: each one sets the best-day text.
    private void countAnswers(View tab) {
        ((TextView) tab.findViewById(R.id.bestDayText)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                answersShown++;
            }
        });
    }

    // The lookups run on threads of their own and answer on the main one: wait until the tab has shown this
    // many answers.
    private void awaitAnswers(int count) throws InterruptedException {
        for (int i = 0; i < 250 && answersShown < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, answersShown);
    }

    private static String cityText(View tab) {
        return ((TextView) tab.findViewById(R.id.cityText)).getText().toString();
    }

    @Test
    public void withNoValidCityTheContentIsResetAtOnce() {
        View tab = open(null);
        assertEquals(View.GONE, tab.findViewById(R.id.dayList).getVisibility());
        countAnswers(tab);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, answersShown);
    }

    @Test
    public void withACityItLoadsInTheBackgroundAndShowsTheEmptyStateWhenNothingComes() throws InterruptedException {
        View tab = open("Hangzhou");
        assertEquals("Hangzhou", cityText(tab));
        // still loading: the list is not reset yet
        assertEquals(View.VISIBLE, tab.findViewById(R.id.dayList).getVisibility());
        countAnswers(tab);
        awaitAnswers(1);
        assertEquals(View.GONE, tab.findViewById(R.id.dayList).getVisibility());
        assertEquals(0, ((ViewGroup) tab.findViewById(R.id.indexList)).getChildCount());
    }

    @Test
    public void onResumeItReloadsOnlyWhenAnotherCityIsInUse() throws InterruptedException {
        View tab = open("Hangzhou");
        countAnswers(tab);
        awaitAnswers(1);
        // a reload shows the city anew at once
        ((TextView) tab.findViewById(R.id.cityText)).setText("unchanged");
        controller.pause().resume();
        assertEquals("unchanged", cityText(tab));

        CityPreferences.INSTANCE.setCurrentCity(app, "Suzhou");
        controller.pause().resume();
        assertEquals("Suzhou", cityText(tab));
        awaitAnswers(2);
    }

    @Test
    public void anAnswerOvertakenByANewerRequestIsIgnored() throws InterruptedException {
        View tab = open("Hangzhou");
        countAnswers(tab);
        // the city changes while the first answer is on its way; the tab is seen again and asks anew
        CityPreferences.INSTANCE.setCurrentCity(app, "Suzhou");
        tap(TabIds.forecastTab);
        tap(TabIds.weatherTab);
        awaitAnswers(1);
    }

    @Test
    public void theHelpButtonOpensTheCityScreen() {
        View tab = open(null);
        tab.findViewById(R.id.helpButton).performClick();
        assertEquals(CitySearchActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
