package app.drawable;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectorStateDrawableTest {
    @Test
    public void handsBackEachStatesDrawable() {
        SelectorStateDrawable selector = new SelectorStateDrawable();
        Drawable pressed = new ColorDrawable(Color.RED);
        Drawable checked = new ColorDrawable(Color.GREEN);
        Drawable disabled = new ColorDrawable(Color.GRAY);
        Drawable focused = new ColorDrawable(Color.BLUE);
        Drawable selected = new ColorDrawable(Color.YELLOW);
        Drawable normal = new ColorDrawable(Color.WHITE);
        selector.setPressedDrawable(pressed);
        selector.setCheckedDrawable(checked);
        selector.setDisabledDrawable(disabled);
        selector.setFocusedDrawable(focused);
        selector.setSelectedDrawable(selected);
        selector.setDefaultDrawable(normal);

        assertSame(pressed, selector.getPressedDrawable());
        assertSame(checked, selector.getCheckedDrawable());
        assertSame(disabled, selector.getDisabledDrawable());
        assertSame(focused, selector.getFocusedDrawable());
        assertSame(selected, selector.getSelectedDrawable());
        assertSame(normal, selector.getDefaultDrawable());

        // the selector shows the drawable of the state it is in
        selector.setState(new int[] {android.R.attr.state_focused, android.R.attr.state_enabled});
        assertSame(focused, selector.getCurrent());
        selector.setState(new int[] {android.R.attr.state_enabled});
        assertSame(normal, selector.getCurrent());

        // a missing drawable is not remembered
        SelectorStateDrawable bare = new SelectorStateDrawable();
        bare.setPressedDrawable(null);
        assertNull(bare.getPressedDrawable());
    }
}
