/*
 * Drives ComposeActivity under Robolectric by typing into its text field and clicking save. Saves
 * are checked through toasts, whether the activity finishes, and the entry count in SearchHistory.
 * It also checks that the photo strip opens PhotoPickerActivity for a result and adds one view per
 * returned URI only when the result is OK.
 */
package app.post.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.history.SearchHistory;
import app.res.Ids;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import strings.StringDecoder;
import ui.photopicker.PhotoPickerActivity;

@RunWith(RobolectricTestRunner.class)
public class ComposeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test works on a freshly set-up activity.
     */
    private final ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();

    private void save(String text) {
        ((EditText) activity.findViewById(Ids.editContent)).setText(text);
        activity.findViewById(Ids.btnSave).performClick();
    }

    @Test
    public void savingWithNoTextAndNoPhotoOnlyShowsAToast() {
        // Whitespace alone counts as no text.
        save("   ");
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // A refused save stores nothing.
        assertEquals(0, SearchHistory.instance.getEntries(app).length());
    }

    @Test
    public void savingWithTextStoresAnEntryAndCloses() {
        // Surrounding spaces do not matter, since the text is not blank.
        save(" A walk in the rain ");
        assertEquals(1, SearchHistory.instance.getEntries(app).length());
        // A successful save also shows exactly one toast before closing.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePhotoStripOpensThePickerAndShowsThePhotosItHandsBack() {
        LinearLayout strip = activity.findViewById(Ids.layoutPhotoStrip);
        assertEquals(1, strip.getChildCount()); // the add button alone
        // The click on the strip itself starts the picker for a result.
        strip.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), request.getComponent().getClassName());

        // the picker's key and the URI scheme the screen keeps are hidden names
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String scheme = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent picked = new Intent().putStringArrayListExtra(key,
                new ArrayList<>(Arrays.asList(scheme + "://media/7", scheme + "://media/9")));
        // A cancelled result is ignored even though it carries URIs.
        shadow.receiveResult(request, Activity.RESULT_CANCELED, picked);
        assertEquals(1, strip.getChildCount());

        shadow.receiveResult(request, Activity.RESULT_OK, picked);
        // The two returned URIs add two views to the add button.
        assertEquals(3, strip.getChildCount());
        // The photo views are placed ahead of the add button, which moves to the end.
        assertTrue(strip.getChildAt(0) instanceof ImageView);
        // a photo alone is enough to save
        save("");
        // The entry is saved with empty text because the strip now holds photos.
        assertEquals(1, SearchHistory.instance.getEntries(app).length());
        assertTrue(activity.isFinishing());
    }
}
