/*
 * Copies dimension ids from the generated R class into int constants of a class that cannot be
 * instantiated. Each field holds a resource id, not a size: Resources.getDimension or
 * getDimensionPixelSize turns it into pixels for the current screen density, so the numbers in the
 * fields are never to be used as lengths.
 */
package dialog;

import app.weather.R;

// Dimension resource ids by name.
public final class Dimens {
    private Dimens() {}

    /**
     * The thirteen upper-case names from here to POINT_RADIUS each map one-to-one onto an R.dimen
     * entry of the same name.
     */
    public static final int AXIS_STROKE = R.dimen.AXIS_STROKE;
    public static final int EMPTY_TEXT_SIZE = R.dimen.EMPTY_TEXT_SIZE;
    public static final int LABEL_BASELINE_OFFSET = R.dimen.LABEL_BASELINE_OFFSET;
    public static final int LABEL_TEXT_SIZE = R.dimen.LABEL_TEXT_SIZE;
    public static final int LINE_STROKE = R.dimen.LINE_STROKE;
    public static final int MARKER_HEIGHT = R.dimen.MARKER_HEIGHT;
    public static final int MARKER_OFFSET = R.dimen.MARKER_OFFSET;
    public static final int MARKER_WIDTH = R.dimen.MARKER_WIDTH;
    /**
     * Four padding ids, one for each side, with start and end rather than left and right.
     */
    public static final int PADDING_BOTTOM = R.dimen.PADDING_BOTTOM;
    public static final int PADDING_END = R.dimen.PADDING_END;
    public static final int PADDING_START = R.dimen.PADDING_START;
    public static final int PADDING_TOP = R.dimen.PADDING_TOP;
    public static final int POINT_RADIUS = R.dimen.POINT_RADIUS;
    public static final int addPhotoTextSize = R.dimen.addPhotoTextSize;
    /**
     * The camel-case ids from here on are kept in alphabetical order, like the upper-case block
     * above.
     */
    public static final int barCornerRadius = R.dimen.barCornerRadius;
    public static final int cardGap = R.dimen.cardGap;
    /**
     * Five chip ids: two gaps, height, text size and width.
     */
    public static final int chipGapHorizontal = R.dimen.chipGapHorizontal;
    public static final int chipGapVertical = R.dimen.chipGapVertical;
    public static final int chipHeight = R.dimen.chipHeight;
    public static final int chipTextSize = R.dimen.chipTextSize;
    public static final int chipWidth = R.dimen.chipWidth;
    /**
     * dayCellHeight, detailCellHeight and the detail ids are separate entries, so changing one
     * dimension resource does not move the others.
     */
    public static final int dayCellHeight = R.dimen.dayCellHeight;
    public static final int detailCellHeight = R.dimen.detailCellHeight;
    public static final int detailHeight = R.dimen.detailHeight;
    public static final int detailSpacing = R.dimen.detailSpacing;
    public static final int detailWidth = R.dimen.detailWidth;
    public static final int gapHeight = R.dimen.gapHeight;
    public static final int gridItemSize = R.dimen.gridItemSize;
    public static final int gridSpacing = R.dimen.gridSpacing;
    public static final int imageSpacing = R.dimen.imageSpacing;
    public static final int itemSpacing = R.dimen.itemSpacing;
    public static final int labelPaddingBottom = R.dimen.labelPaddingBottom;
    public static final int minSpacing = R.dimen.minSpacing;
    public static final int photoThumbSize = R.dimen.photoThumbSize;
    /**
     * segmentOverlap and segmentWidth sit next to the four tag ids below; each is its own R.dimen
     * entry.
     */
    public static final int segmentOverlap = R.dimen.segmentOverlap;
    public static final int segmentWidth = R.dimen.segmentWidth;
    public static final int spaceHeight = R.dimen.spaceHeight;
    public static final int spaceWidth = R.dimen.spaceWidth;
    public static final int spacingSmall = R.dimen.spacingSmall;
    public static final int starMarginStart = R.dimen.starMarginStart;
    public static final int starSize = R.dimen.starSize;
    public static final int statRowGap = R.dimen.statRowGap;
    public static final int tagOverlap = R.dimen.tagOverlap;
    public static final int tagTextSize = R.dimen.tagTextSize;
    /**
     * Two tag widths, a primary and a secondary, under separate ids.
     */
    public static final int tagWidthPrimary = R.dimen.tagWidthPrimary;
    public static final int tagWidthSecondary = R.dimen.tagWidthSecondary;
}
