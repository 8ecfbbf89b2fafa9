package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The city the tabs show, kept in shared preferences. Read before a switch, the previous city is the
 * city in use: the one that a failed switch puts back.
 */
public final class CityPreferences {
    public static final CityPreferences INSTANCE = new CityPreferences();
    private static final String prefsName = "city_preferences";
    private static final String currentKey = "current_city";

    private CityPreferences() {
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    // Opens the preferences file so that the first read on a screen does not wait for the disk.
    public void init(Context context) {
        prefs(context);
    }

    public void initialize(Context context) {
        init(context);
    }

    public String getCurrentCity(Context context) {
        return prefs(context).getString(currentKey, "");
    }

    public String getCity(Context context) {
        return getCurrentCity(context);
    }

    public String getCityName(Context context) {
        return getCurrentCity(context);
    }

    public String getArea(Context context) {
        return getCurrentCity(context);
    }

    public String getPreviousCity(Context context) {
        return getCurrentCity(context);
    }

    public void setCurrentCity(Context context, String city) {
        prefs(context).edit().putString(currentKey, city).apply();
    }

    // A located city becomes the city in use.
    public void saveLocatedCity(Context context, String city) {
        setCurrentCity(context, city);
    }

    public void clearCity(Context context) {
        prefs(context).edit().remove(currentKey).apply();
    }

    // Whether the city is the one in use.
    public boolean contains(Context context, String city) {
        return city != null && !city.trim().isEmpty() && city.equals(getCurrentCity(context));
    }

    public boolean isSaved(Context context, String city) {
        return contains(context, city);
    }

    public boolean isCityValid(Context context, String city) {
        return contains(context, city);
    }

    public boolean isAreaValid(Context context, String area) {
        return contains(context, area);
    }

    public boolean hasCity(Context context, String city) {
        return contains(context, city);
    }
}
