/*
 * Re-exports view ids from app.weather.R as constants of one class, so other code can name them
 * through app.res.Ids.
 */
package app.res;

import app.weather.R;

// View ids by name.
public final class Ids {
    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private Ids() {}

    /**
     * Each value is copied from the matching R.id field, so it refers to the same view id as that
     * field.
     */
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnSave = R.id.btnSave;
    public static final int editContent = R.id.editContent;
    public static final int gridTagPrimary = R.id.gridTagPrimary;
    public static final int gridTagSecondary = R.id.gridTagSecondary;
    public static final int icon_weather_1 = R.id.icon_weather_1;
    public static final int layoutPhotoStrip = R.id.layoutPhotoStrip;
    public static final int tagIcon = R.id.tagIcon;
    public static final int tagLabel = R.id.tagLabel;
    public static final int textDate = R.id.textDate;
    public static final int textWeather = R.id.textWeather;
}
