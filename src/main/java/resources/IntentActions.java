package resources;

import app.weather.R;

// String resource ids of the vendor settings actions; their text is hidden, so each is empty.
public final class IntentActions {
    private IntentActions() {}

    public static final int defaultDisabled = R.string.default_disabled;
    public static final int defaultEnabled = R.string.default_enabled;
    public static final int firstDisabled = R.string.first_disabled;
    public static final int firstEnabled = R.string.first_enabled;
    public static final int secondDisabled = R.string.second_disabled;
    public static final int secondEnabled = R.string.second_enabled;
}
