/*
 * Opens SecondScreenActivity through Robolectric's full setup and checks that it is not finishing
 * at first, and that one click on its close button leaves it finishing.
 */
package extra.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondScreenActivityTest {
    @Test
    public void opensAndCloses() {
        SecondScreenActivity activity = Robolectric.buildActivity(SecondScreenActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.closeButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
