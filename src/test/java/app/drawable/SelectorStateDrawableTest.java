package app.drawable;

import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Gives SelectorStateDrawable a drawable for each state, then sets state arrays and checks with
 * assertSame which instance getCurrent returns.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectorStateDrawableTest {
    @Test
    public void showsTheDrawableOfTheStateItIsIn() {
        SelectorStateDrawable selector = new SelectorStateDrawable();
        // Only the focused and default drawables are kept in variables, because those are the two
        // the test compares by identity.
        Drawable focused = new ColorDrawable(Color.BLUE);
        Drawable normal = new ColorDrawable(Color.WHITE);
        selector.setPressedDrawable(new ColorDrawable(Color.RED));
        selector.setCheckedDrawable(new ColorDrawable(Color.GREEN));
        selector.setDisabledDrawable(new ColorDrawable(Color.GRAY));
        selector.setFocusedDrawable(focused);
        selector.setSelectedDrawable(new ColorDrawable(Color.YELLOW));
        selector.setDefaultDrawable(normal);

        // Focused and enabled are set, while pressed, checked and selected are absent, and the
        // focused drawable is expected.
        selector.setState(new int[] {android.R.attr.state_focused, android.R.attr.state_enabled});
        assertSame(focused, selector.getCurrent());
        // Enabled with no other state is expected to fall back to the default drawable.
        selector.setState(new int[] {android.R.attr.state_enabled});
        assertSame(normal, selector.getCurrent());
    }
}
