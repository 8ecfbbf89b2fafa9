/*
 * Starts AboutActivity under Robolectric and checks that the icon view holds a drawable and that
 * the version text reads "1.0". It then clicks close and expects the activity to be finishing.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import app.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsTheAppIconAndVersionAndCloses() {
        // setup() drives the activity through create, start and resume, so its views exist before
        // they are looked up.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.appIcon)).getDrawable());
        // the version follows a hidden prefix
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.versionText)).getText().toString());
        activity.findViewById(R.id.closeButton).performClick();
        // isFinishing() turns true as soon as finish() is called, so the click's effect can be
        // checked without running the rest of the lifecycle.
        assertTrue(activity.isFinishing());
    }
}
