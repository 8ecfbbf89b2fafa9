/*
 * Copies the four tab button ids from R.id; TabsBinding reads the same R.id entries directly.
 */
package dialog;

import app.weather.R;

// View ids by name.
public final class TabIds {
    private TabIds() {}

    public static final int forecastTab = R.id.forecastTab;
    public static final int settingsTab = R.id.settingsTab;
    public static final int statsTab = R.id.statsTab;
    public static final int weatherTab = R.id.weatherTab;
}
