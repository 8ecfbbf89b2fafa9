/*
 * Copies colour ids from the generated R class into named int constants; a caller still resolves
 * each id to a colour value through a context or Resources object.
 */
package dialog;

import app.weather.R;

// Colour resource ids by name.
public final class Colors {
    private Colors() {}

    /**
     * Four upper-case names, each tied to its own colour entry in R.
     */
    public static final int AXIS = R.color.AXIS;
    public static final int EMPTY_TEXT = R.color.EMPTY_TEXT;
    public static final int PRIMARY_LINE = R.color.PRIMARY_LINE;
    public static final int SECONDARY_LINE = R.color.SECONDARY_LINE;
    /**
     * Colour ids named by ordinal words, with one default entry.
     */
    public static final int categoryDefaultColor = R.color.categoryDefaultColor;
    public static final int categoryFifthColor = R.color.categoryFifthColor;
    public static final int categoryFirstColor = R.color.categoryFirstColor;
    public static final int categoryFourthColor = R.color.categoryFourthColor;
    public static final int categoryThirdColor = R.color.categoryThirdColor;
    /**
     * Six snake-case colour ids named by hue; they point at separate R entries from the ordinal
     * category ids above.
     */
    public static final int category_blue = R.color.category_blue;
    public static final int category_gray = R.color.category_gray;
    public static final int category_green = R.color.category_green;
    public static final int category_red = R.color.category_red;
    public static final int category_teal = R.color.category_teal;
    public static final int category_yellow = R.color.category_yellow;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorSecondary = R.color.colorSecondary;
    public static final int rangeEnd = R.color.rangeEnd;
    public static final int rangeStart = R.color.rangeStart;
    /**
     * Two separate sets of four ids follow, segmentColorFirst to Fourth and segmentFirstColor to
     * Fourth; they name different R entries, so a change to one set leaves the other as it was.
     */
    public static final int segmentColorFirst = R.color.segmentColorFirst;
    public static final int segmentColorFourth = R.color.segmentColorFourth;
    public static final int segmentColorSecond = R.color.segmentColorSecond;
    public static final int segmentColorThird = R.color.segmentColorThird;
    public static final int segmentFirstColor = R.color.segmentFirstColor;
    public static final int segmentFourthColor = R.color.segmentFourthColor;
    public static final int segmentSecondColor = R.color.segmentSecondColor;
    public static final int segmentThirdColor = R.color.segmentThirdColor;
    public static final int textPrimary = R.color.textPrimary;
}
