/*
 * Copies drawable ids from the generated R class into int constants of a class that cannot be
 * instantiated. Each value is only an id, so a caller turns it into a Drawable through a context
 * or Resources object. The fields fall into families that share a prefix and use ordinal or paired
 * suffixes. Two families with near-identical names point at different R entries, so a maintainer
 * must pick the family by its exact name.
 */
package dialog;

import app.weather.R;

// Drawable resource ids by name.
public final class Drawables {
    private Drawables() {}

    /**
     * Two upper-case names map onto snake-case drawable resources.
     */
    public static final int NOTIFICATION_ICON = R.drawable.notification_icon;
    public static final int RAIN_MARKER = R.drawable.rain_marker;
    /**
     * Three badge ids: primary, secondary, tertiary.
     */
    public static final int badgePrimary = R.drawable.badge_primary;
    public static final int badgeSecondary = R.drawable.badge_secondary;
    public static final int badgeTertiary = R.drawable.badge_tertiary;
    /**
     * An even and odd pair of quarter backgrounds; they are distinct resources.
     */
    public static final int bgQuarterEven = R.drawable.bg_quarter_even;
    public static final int bgQuarterOdd = R.drawable.bg_quarter_odd;
    public static final int chipBackground = R.drawable.chip_background;
    public static final int darkDayMarker = R.drawable.dark_day_marker;
    /**
     * One of four type backgrounds (default, first, second, third); the other three follow in
     * alphabetical order of field name, not in ordinal order.
     */
    public static final int defaultTypeBackground = R.drawable.default_type_background;
    public static final int firstTypeBackground = R.drawable.first_type_background;
    /**
     * Seven detail icons from here on: a default and first to sixth.
     */
    public static final int icDetailDefault = R.drawable.ic_detail_default;
    public static final int icDetailFifth = R.drawable.ic_detail_fifth;
    public static final int icDetailFirst = R.drawable.ic_detail_first;
    public static final int icDetailFourth = R.drawable.ic_detail_fourth;
    public static final int icDetailSecond = R.drawable.ic_detail_second;
    public static final int icDetailSixth = R.drawable.ic_detail_sixth;
    public static final int icDetailThird = R.drawable.ic_detail_third;
    /**
     * Four index icons: a default and first to third.
     */
    public static final int icIndexDefault = R.drawable.ic_index_default;
    public static final int icIndexFirst = R.drawable.ic_index_first;
    public static final int icIndexSecond = R.drawable.ic_index_second;
    public static final int icIndexThird = R.drawable.ic_index_third;
    /**
     * An empty and filled pair of level icons.
     */
    public static final int icLevelEmpty = R.drawable.ic_level_empty;
    public static final int icLevelFilled = R.drawable.ic_level_filled;
    /**
     * The icons from here on to iconUnknown are named after weather conditions, with iconDefault,
     * iconNone and iconUnknown as three separate resources.
     */
    public static final int iconClear = R.drawable.icon_clear;
    public static final int iconCloudy = R.drawable.icon_cloudy;
    public static final int iconDefault = R.drawable.icon_default;
    public static final int iconDrizzle = R.drawable.icon_drizzle;
    public static final int iconFirstRecord = R.drawable.icon_first_record;
    /**
     * Four group icons: a default and first to third.
     */
    public static final int iconGroupDefault = R.drawable.icon_group_default;
    public static final int iconGroupFirst = R.drawable.icon_group_first;
    public static final int iconGroupSecond = R.drawable.icon_group_second;
    public static final int iconGroupThird = R.drawable.icon_group_third;
    public static final int iconNone = R.drawable.icon_none;
    public static final int iconOvercast = R.drawable.icon_overcast;
    public static final int iconPartlyCloudy = R.drawable.icon_partly_cloudy;
    public static final int iconPeakPeriod = R.drawable.icon_peak_period;
    public static final int iconPrimary = R.drawable.icon_primary;
    public static final int iconRain = R.drawable.icon_rain;
    public static final int iconSecondary = R.drawable.icon_secondary;
    /**
     * iconSegmentFirst to Fourth and segmentIconFirst to Fourth further down are two separate sets
     * of four drawables; they differ only in word order.
     */
    public static final int iconSegmentFirst = R.drawable.icon_segment_first;
    public static final int iconSegmentFourth = R.drawable.icon_segment_fourth;
    public static final int iconSegmentSecond = R.drawable.icon_segment_second;
    public static final int iconSegmentThird = R.drawable.icon_segment_third;
    public static final int iconSnow = R.drawable.icon_snow;
    public static final int iconStorm = R.drawable.icon_storm;
    public static final int iconTertiary = R.drawable.icon_tertiary;
    public static final int iconTrend = R.drawable.icon_trend;
    public static final int iconUnknown = R.drawable.icon_unknown;
    public static final int placeholderIcon = R.drawable.placeholder_icon;
    public static final int placeholderImage = R.drawable.placeholder_image;
    public static final int plainDayMarker = R.drawable.plain_day_marker;
    /**
     * Two snake-case field names, kept exactly as the resource names.
     */
    public static final int scr_diarybtn = R.drawable.scr_diarybtn;
    public static final int scr_mainbtn = R.drawable.scr_mainbtn;
    public static final int secondTypeBackground = R.drawable.second_type_background;
    public static final int segmentIconFirst = R.drawable.segment_icon_first;
    public static final int segmentIconFourth = R.drawable.segment_icon_fourth;
    public static final int segmentIconSecond = R.drawable.segment_icon_second;
    public static final int segmentIconThird = R.drawable.segment_icon_third;
    public static final int softDayMarker = R.drawable.soft_day_marker;
    /**
     * An empty and filled pair of star drawables.
     */
    public static final int starEmpty = R.drawable.star_empty;
    public static final int starFilled = R.drawable.star_filled;
    public static final int thirdTypeBackground = R.drawable.third_type_background;
    public static final int todayBackground = R.drawable.today_background;
}
