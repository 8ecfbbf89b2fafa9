/*
 * Drives the entry detail screen under Robolectric. Each entry is first written through the real
 * compose screen, so the detail screen reads it back from SearchHistory's stored entries rather
 * than from a fixture. Tests then click the screen's buttons and check the intent it starts, the
 * dialog it shows and how many entries stay stored. The counts checked assume the store holds no
 * entries before each test.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import app.history.SearchHistory;
import app.post.editor.ComposeActivity;
import app.res.Ids;

import dialog.DrawableIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PromoDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // the extra and the entry field that name an entry are hidden names
    private final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Builds and fully starts ComposeActivity with the given intent, types the text into its
     * content field and taps save. It returns the activity so callers can check whether saving
     * finished it.
     */
    private ComposeActivity compose(Intent intent, String text) {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(Ids.editContent)).setText(text);
        activity.findViewById(Ids.btnSave).performClick();
        return activity;
    }

    // An entry saved on the compose screen, opened the way the stats tab's row opens it.
    private PromoDetailActivity openSavedEntry() {
        compose(new Intent(), "A walk in the rain");
        // The id is read from the first stored entry, which is the only one since a single entry
        // was just saved. It is passed under the same key the detail screen looks up.
        String id = SearchHistory.instance.getEntries(app).optJSONObject(0).optString(key);
        Intent intent = new Intent(app, PromoDetailActivity.class).putExtra(key, id);
        return Robolectric.buildActivity(PromoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void editOpensTheComposeScreenOnTheEntryAndSavingReplacesIt() {
        PromoDetailActivity detail = openSavedEntry();
        // The screen stays open only because it found the entry under the passed id; an unknown id
        // closes it, as the last test shows.
        assertFalse(detail.isFinishing());
        detail.findViewById(DrawableIds.detailButton).performClick();
        // getNextStartedActivity pops the oldest unchecked intent this activity started, which
        // here is the edit button's launch.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(ComposeActivity.class.getName(), edit.getComponent().getClassName());

        // Saving from the edit intent finishes the compose screen and keeps the count at one, so
        // the edit replaced the entry rather than adding a second.
        assertTrue(compose(edit, "A walk in the sun").isFinishing());
        assertEquals(1, SearchHistory.instance.getEntries(app).length());
    }

    @Test
    public void deleteAsksFirstAndRemovesTheEntryOnceConfirmed() {
        PromoDetailActivity detail = openSavedEntry();
        // Deleting asks first: cancelling must close the dialog and leave the entry stored.
        detail.findViewById(DrawableIds.useButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(DrawableIds.dialogCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, SearchHistory.instance.getEntries(app).length());

        detail.findViewById(DrawableIds.useButton).performClick();
        // The second tap opens a fresh dialog, fetched again as the latest one. Confirming it
        // removes the only entry and closes the detail screen.
        ShadowDialog.getLatestDialog().findViewById(DrawableIds.dialogConfirm).performClick();
        assertEquals(0, SearchHistory.instance.getEntries(app).length());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anEntryThatIsGoneShowsAToastAndCloses() {
        // Nothing is saved in this test, so no entry has this id and the not-found path runs.
        Intent intent = new Intent(app, PromoDetailActivity.class).putExtra(key, "1700000000000");
        PromoDetailActivity detail = Robolectric.buildActivity(PromoDetailActivity.class, intent).setup().get();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(detail.isFinishing());
    }
}
