/*
 * Copies six drawable ids from the generated R class into constants of a class that cannot be
 * instantiated; each value is an int id to be resolved through a Resources object or context.
 */
package dialog;

import app.weather.R;

// Drawable resource ids by name.
public final class Backgrounds {
    private Backgrounds() {}

    public static final int darkDayBackground = R.drawable.dark_day_background;
    public static final int emptyBackground = R.drawable.empty_background;
    public static final int plainDayBackground = R.drawable.plain_day_background;
    public static final int segmentCap = R.drawable.segment_cap;
    public static final int segmentHighlight = R.drawable.segment_highlight;
    public static final int strongDayBackground = R.drawable.strong_day_background;
}
