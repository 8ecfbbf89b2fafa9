/*
 * Exercises the launcher activity's settings tab: the store counts, the clear-data dialog, the
 * reminder and alert switches, and the buttons that open other screens. Each test gets a fresh
 * MainTabFragment from the field initializer, picks the tab by clicking its button, then acts on
 * views found through the activity. Dialogs are answered on the latest dialog Robolectric has
 * shown. Outcomes are read back from the SearchHistory, LookupCache and ReminderScheduler
 * singletons, from the switches and from the toast count.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import app.about.AboutActivity;
import app.calendar.ui.CalendarActivity;
import app.history.SearchHistory;
import app.lookup.LookupCache;
import app.reminder.ReminderScheduler;
import app.tabs.MainTabFragment;
import app.weather.CitySearchActivity;
import app.weather.R;

import dialog.DrawableIds;
import dialog.TabIds;

import extra.detail.SecondScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * JUnit creates a new test-class instance for each test method, so every test gets its own
     * activity. setup() runs it through create, start and resume.
     */
    private final MainTabFragment activity = Robolectric.buildActivity(MainTabFragment.class).setup().get();

    private void openTab() {
        // Tabs are switched by clicking their buttons, as a user does.
        activity.findViewById(TabIds.settingsTab).performClick();
    }

    /**
     * Reads a TextView's text as a plain String, for comparing with the expected counts.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Answers the latest dialog with its confirm or cancel button.
    private static void answer(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        // Either button must close the dialog, so the check is made here once for every caller.
        assertFalse(dialog.isShowing());
    }

    // Grants the notification permission, which the code checks under its hidden name.
    private void allowNotifications() {
        shadowOf(activity.getApplication()).grantPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Test
    public void showsTheCountsOfWhatIsStored() {
        // Nothing is stored: under the decoder stand-in every preference key is "", so a stored list and the
        // reminder's flag would share one key and the tab could not read both.
        openTab();
        // Three count views and two text views must each read "0" when nothing is stored.
        for (int id : new int[]{R.id.historyCountView, R.id.entriesCountView, R.id.queriesCountView, R.id.entriesTextView, R.id.queriesTextView}) {
            assertEquals("0", text(id));
        }
    }

    @Test
    public void clearDataEmptiesTheStoresWhenConfirmedAndKeepsThemWhenCancelled() {
        openTab();
        // One stored query gives the cancel and confirm paths something to keep or remove.
        SearchHistory.instance.addQuery(activity, "Paris");
        activity.findViewById(R.id.clearDataButton).performClick();
        answer(DrawableIds.cancelButton);
        assertEquals(1, SearchHistory.instance.getQueries(activity).length());

        activity.findViewById(R.id.clearDataButton).performClick();
        answer(DrawableIds.confirmButton);
        // Confirming empties both SearchHistory's queries and LookupCache's history, refreshes the
        // shown count to "0" and shows one toast.
        assertEquals(0, SearchHistory.instance.getQueries(activity).length());
        assertEquals(0, LookupCache.INSTANCE.historyCount(activity));
        assertEquals("0", text(R.id.queriesCountView));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void reminderSwitchTurnsOnThroughItsDialogWhenNotificationsAreAllowed() {
        allowNotifications();
        openTab();
        Switch reminder = activity.findViewById(R.id.reminderSwitch);
        // A click does not switch the reminder on by itself: the switch stays unchecked until the
        // dialog is confirmed, and only then does the scheduler record it as enabled.
        reminder.performClick();
        assertFalse(reminder.isChecked());
        answer(DrawableIds.confirmButton);
        assertTrue(reminder.isChecked());
        assertTrue(ReminderScheduler.INSTANCE.isEnabled(activity));

        // Turning it off needs no dialog: one click unchecks the switch and disables the
        // scheduler.
        reminder.performClick();
        assertFalse(reminder.isChecked());
        assertFalse(ReminderScheduler.INSTANCE.isEnabled(activity));
    }

    @Test
    public void alertSwitchAsksForThePermissionAndStaysOffWhenNotGranted() {
        openTab();
        Switch alert = activity.findViewById(R.id.alertSwitch);
        alert.performClick();
        // Confirming this dialog is what leads to the permission request; a single toast follows
        // when it is refused.
        answer(DrawableIds.confirmButton);
        // the request names the permission by its hidden name, and comes back without a grant
        assertFalse(alert.isChecked());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        openTab();
        int[] buttons = {R.id.firstScreenButton, R.id.secondScreenButton, R.id.thirdScreenButton, R.id.fourthScreenButton};
        Class<?>[] screens = {AboutActivity.class, SecondScreenActivity.class, CalendarActivity.class, CitySearchActivity.class};
        // Buttons and screens pair by index, so the two arrays must stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each click's intent is popped right after the click, so every iteration checks only
            // its own button's launch.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // the manufacturer buttons each open a vendor settings page; both actions are hidden, so which page
        // each opens cannot be told apart here
        for (int button : new int[]{R.id.enableAllButton, R.id.disableAllButton}) {
            activity.findViewById(button).performClick();
            // Only checks that some activity was started.
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
