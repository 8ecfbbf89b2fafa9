/*
 * Checks the launcher activity's stats tab: its empty state, the list of recent entries and the
 * buttons that start other screens. Entries are saved through SearchHistory before the activity is
 * built. The tab is picked by its button, and the main looper is idled so work the tab queues has
 * run before views are read. Started screens are checked by popping the activity's next started
 * intent.
 */
package app.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.ui.CalendarActivity;
import app.collections.WeeklyStatsCard;
import app.history.SearchHistory;
import app.post.editor.ComposeActivity;
import app.promo.PromoDetailActivity;
import app.tabs.MainTabFragment;

import dialog.TabIds;
import dialog.ViewIds;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.R;

@RunWith(RobolectricTestRunner.class)
public class StatsFragmentTest {

    // The launcher activity with its stats tab picked, as a user opens it.
    private MainTabFragment openStatsTab() {
        MainTabFragment activity = Robolectric.buildActivity(MainTabFragment.class).setup().get();
        activity.findViewById(TabIds.statsTab).performClick();
        // Runs any tasks the tab queued on the main looper, so its views are read after they are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks a button and checks that the intent it starts names the expected class. The intent is
     * popped, so successive calls each see their own launch.
     */
    private static void assertOpens(MainTabFragment activity, int buttonId, Class<?> screen) {
        activity.findViewById(buttonId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void tabWithNoEntriesShowsItsEmptyViews() {
        MainTabFragment activity = openStatsTab();
        // With no entries, the today section shows its empty view and hides its list and add
        // button. The year section shows its empty view too, and the recent list has no rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.todayEmptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.todayList).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.addButton).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yearEmptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.yearStatsView).getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.recentList)).getChildCount());
    }

    @Test
    public void savedEntriesListTheThreeNewestFirstAndARowOpensItsDetail() throws Exception {
        // Under the empty-string decoder every field of an entry is stored under the key "", so the
        // last one written (the object passed last) is what the list reads as the entry's date.
        Context context = RuntimeEnvironment.getApplication();
        // The dates are saved out of order, so the newest-first order comes from sorting, not from
        // the order of saving.
        for (String date : new String[] {"2024-01-02", "2024-01-04", "2024-01-01", "2024-01-03"}) {
            SearchHistory.instance.saveEntry(context, date, "title", "type", "city", new JSONArray(),
                    new JSONObject().put("date", date), null);
        }
        MainTabFragment activity = openStatsTab();
        LinearLayout recent = activity.findViewById(R.id.recentList);
        // Four entries are saved but only three rows appear; the oldest, 2024-01-01, is left out.
        assertEquals(3, recent.getChildCount());
        String[] expected = {"2024-01-04", "2024-01-03", "2024-01-02"};
        for (int i = 0; i < 3; i++) {
            TextView title = recent.getChildAt(i).findViewById(ViewIds.recordTitleText);
            // Row i must show the i-th newest entry, compared as the JSON text of its object.
            assertEquals(new JSONObject().put("date", expected[i]).toString(), title.getText().toString());
        }
        // Tapping the first row, the newest entry, opens the detail screen with that entry's value
        // as its extra.
        recent.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new JSONObject().put("date", "2024-01-04").toString(), started.getStringExtra(""));
    }

    @Test
    public void buttonsOpenComposeCalendarAndYearReport() {
        MainTabFragment activity = openStatsTab();
        assertOpens(activity, R.id.composeButton, ComposeActivity.class);
        // The compose button and the compose card both lead to the compose screen.
        assertOpens(activity, R.id.composeCard, ComposeActivity.class);
        assertOpens(activity, R.id.calendarButton, CalendarActivity.class);
        assertOpens(activity, R.id.historyButton, WeeklyStatsCard.class);
    }
}
