/*
 * Sets a TextView's text size from a dimension resource, passing the value in pixels.
 */
package app.style;

import android.util.TypedValue;
import android.widget.TextView;

/** Sets a view's text size from a dimension resource. */
public final class TextStyler {
    public static final TextStyler INSTANCE = new TextStyler();

    private TextStyler() {
    }

    public void applyTextSize(TextView view, int dimenId) {
        // getDimension already converts the resource to pixels, so the unit is COMPLEX_UNIT_PX;
        // giving sp here would scale it a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(dimenId));
    }

    /**
     * Does nothing beyond applyTextSize.
     */
    public void applyStyle(TextView view, int dimenId) {
        applyTextSize(view, dimenId);
    }
}
