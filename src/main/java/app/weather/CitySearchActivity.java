/*
 * Lets the user pick the city whose weather the app shows, from a typed query, a suggestion chip,
 * a history chip or the device's location. Typed and chosen names go through searchCity and
 * switchCity, which store the city as current and fetch its data on a worker thread. Back on the
 * UI thread, a success records the city in search history and finishes the activity, and a failure
 * restores the previous city. Device location goes through a lazily built permission launcher, the
 * last known location and a geocoder into chooseCity. The pendingCity field is the state shared
 * with the permission callback, and onViewReady must run first because it sets the views every
 * other method reads.
 */
package app.weather;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.lookup.LookupCache;

import prefs.CityPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import c5.Result;
import kotlin.ResultKt;

import app.style.TextStyler;

import kotlin.collections.CollectionsKt;

import permissions.PermissionHelper;

import base.BaseActivity;

import toast.ToastHelper;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.history.SearchHistory;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import dialog.Colors;
import dialog.Dimens;
import dialog.Drawables;
import dialog.LayoutIds;
import dialog.ViewIds;

import kotlin.text.StringsKt;

public final class CitySearchActivity extends BaseActivity {
    /**
     * Assigned in onViewReady; any read before that throws through the uninitialized-property
     * check.
     */
    private EditText searchInput;
    /**
     * Holds one inflated chip per recent search; refreshHistory empties and rebuilds it as a
     * whole.
     */
    private LinearLayout historyContainer;
    /**
     * City waiting on the permission answer. autoLocate and searchCity clear it, and the
     * permission callback reads and clears it whether or not permission was granted.
     */
    private String pendingCity;

    /**
     * The launcher is built on the first getValue call, not when the activity is constructed, so
     * registerForResult runs only when getPermissionLauncher is first used.
     */
    private final Lazy permissionLauncher;

    public CitySearchActivity() {
        // Supplies the launcher for the lazy field; its callback receives a map from permission
        // name to grant result.
        final class PermissionLauncherProvider extends Lambda<ActivityResultLauncher<String[]>>
                implements Function0<ActivityResultLauncher<String[]>> {
            PermissionLauncherProvider() {
                super(0);
            }

            @Override
            public final ActivityResultLauncher<String[]> invoke() {
                final CitySearchActivity activity = CitySearchActivity.this;
                return activity.registerForResult(map -> onPermissionResult(activity, (Map) map));
            }

            /**
             * When allGranted accepts the map, a nonblank pending city is switched to, while a
             * null or blank one means device location was wanted. On refusal the pending city is
             * only dropped, so nothing is searched and no toast is shown here.
             */
            private static final void onPermissionResult(CitySearchActivity activity, Map<String, Boolean> map) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (permissionHelper.allGranted(activity, map)) {
                    // Read, then cleared before acting, so a later permission result cannot reuse
                    // the same city.
                    String city = CitySearchActivity.getPendingCity(activity);
                    CitySearchActivity.setPendingCity(activity, (String) null);
                    if (city == null || StringsKt.isBlank(city)) {
                        activity.locateCurrentCity();
                        return;
                    } else {
                        CitySearchActivity.applyPendingCity(activity, city);
                        return;
                    }
                }
                CitySearchActivity.setPendingCity(activity, (String) null);
            }
        }
        permissionLauncher = LazyKt.lazy(new PermissionLauncherProvider());
    }

    /**
     * Forces the lazy field, registering the launcher on the first call.
     */
    private final ActivityResultLauncher<String[]> getPermissionLauncher() {
        return (ActivityResultLauncher) permissionLauncher.getValue();
    }

    /**
     * Closes the soft keyboard attached to the search field's window; if the system service is not
     * an InputMethodManager, nothing happens.
     */
    private final void hideKeyboard() {
        InputMethodManager imm = null;
        Object service = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (service instanceof InputMethodManager) {
            imm = (InputMethodManager) service;
        }
        InputMethodManager imm2 = imm;
        if (imm2 != null) {
            EditText editText = searchInput;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                editText = null;
            }
            imm2.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private static final void onBackClicked(CitySearchActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    private static final boolean onEditorAction(CitySearchActivity activity, TextView textView, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 3 and 6 are IME_ACTION_SEARCH and IME_ACTION_DONE; returning true consumes them, while
        // other actions fall back to the default handling.
        if (actionId == 3 || actionId == 6) {
            activity.submitSearch();
            return true;
        }
        return false;
    }

    private static final void onInputClicked(CitySearchActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.showSearchKeyboard();
    }

    private static final void onSuggestionClicked(CitySearchActivity activity, String city, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(city, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.searchCity(city);
    }

    private static final void onLocateClicked(CitySearchActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.autoLocate();
    }

    /**
     * Stops with a toast unless the permission check returns PERMISSION_GRANTED, which is 0. It
     * then reads the last known location synchronously and hands only the geocoding to a worker
     * thread.
     */
    private final void locateCurrentCity() {
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            ToastHelper.INSTANCE.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Object service = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocationManager lm = service instanceof LocationManager ? (LocationManager) service : null;
        Object obj = null;
        try {
            Result.Companion companion = Result.Companion;
            // A throw from getLastKnownLocation is caught here, so a failing provider takes the
            // same path as a null location or a missing LocationManager: the toast below.
            obj = Result.a(lm != null ? lm.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{})) : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = Result.a(ResultKt.createFailure(th));
        }
        Location location = (Location) (Result.c(obj) ? null : obj);
        if (location == null) {
            ToastHelper.INSTANCE.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // the geocoder may ask the network: it runs on its own thread and answers on the main one
        new Thread(() -> {
            // Asks for at most one address for the coordinates, with Locale.CHINA as the geocoder
            // locale; a throw is caught so it leaves addresses null rather than escaping the
            // thread.
            Object obj2 = null;
            try {
                obj2 = Result.a(new Geocoder(this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1));
            } catch (Throwable th2) {
                Result.Companion companion4 = Result.Companion;
                obj2 = Result.a(ResultKt.createFailure(th2));
            }
            List addresses = (List) (Result.c(obj2) ? null : obj2);
            String city = null;
            Address address;
            String locality;
            // Prefer the locality; fall back to the admin area only when no locality is known
            if (addresses != null && (address = (Address) CollectionsKt.firstOrNull(addresses)) != null
                    && (locality = address.getLocality()) != null) {
                city = locality;
            } else if (addresses != null) {
                Address firstAddress = (Address) CollectionsKt.firstOrNull(addresses);
                if (firstAddress != null) {
                    city = firstAddress.getAdminArea();
                }
            }
            // Copied into a new local because city is reassigned above, and the UI-thread lambda
            // can only capture an effectively final variable. Example: a first address with no
            // locality but an admin area yields the admin area here.
            String located = city;
            // Both the toast and chooseCity run on the UI thread; chooseCity then starts its own
            // worker for the fetch.
            runOnUiThread(() -> {
                if (located == null || StringsKt.isBlank(located)) {
                    ToastHelper.INSTANCE.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    chooseCity(located);
                }
            });
        }).start();
    }

    /**
     * Clears the container and inflates one chip per entry of the recent-search array, in array
     * order. Each chip gets a click handler that searches that city and a delete handler that
     * removes it.
     */
    private final void refreshHistory() {
        LinearLayout linearLayout = historyContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            linearLayout = null;
        }
        linearLayout.removeAllViews();
        JSONArray history = SearchHistory.instance.getRecent(this);
        int count = history.length();
        for (int i = 0; i < count; i++) {
            String city = history.optString(i);
            LayoutInflater inflater = LayoutInflater.from(this);
            LinearLayout linearLayout1 = historyContainer;
            if (linearLayout1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                linearLayout1 = null;
            }
            // Passing the container with attachToRoot false gives the chip the container's layout
            // params, while addView below attaches it exactly once.
            View chip = inflater.inflate(LayoutIds.historyItem, linearLayout1, false);
            TextView nameView = (TextView) chip.findViewById(ViewIds.historyItemName);
            Intrinsics.checkNotNullExpressionValue(city, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only the label drops the suffix. The click and delete handlers capture the stored
            // string unchanged, so searchCity and removeRecent see the full entry.
            nameView.setText(StringsKt.removeSuffix(city, StringDecoder.decode(new byte[]{}, new byte[]{})));
            final CitySearchActivity activity = this;
            chip.setOnClickListener(v -> onHistoryClicked(activity, city, v));
            chip.findViewById(ViewIds.historyItemDelete).setOnClickListener(v -> onHistoryRemoveClicked(activity, city, v));
            LinearLayout linearLayout2 = historyContainer;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                linearLayout2 = null;
            }
            linearLayout2.addView(chip);
        }
        LinearLayout linearLayout3 = historyContainer;
        if (linearLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            linearLayout3 = null;
        }
        // 0 is View.VISIBLE; the container is shown even when the array is empty.
        linearLayout3.setVisibility(0);
    }

    private static final void onHistoryClicked(CitySearchActivity activity, String city, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(city, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.searchCity(city);
    }

    private static final void onHistoryRemoveClicked(CitySearchActivity activity, String city, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SearchHistory searchHistory = SearchHistory.instance;
        Intrinsics.checkNotNullExpressionValue(city, StringDecoder.decode(new byte[]{}, new byte[]{}));
        searchHistory.removeRecent(activity, city);
        // Rebuilding the whole list after removal keeps the chips in step with what SearchHistory
        // now returns.
        activity.refreshHistory();
    }

    /**
     * Normalizes through LookupCache so typed, suggested and history queries reach switchCity in
     * the same form. A blank result shows a toast and stops before any preference is touched.
     */
    private final void searchCity(String rawQuery) {
        String city = LookupCache.INSTANCE.normalizeQuery(rawQuery);
        if (StringsKt.isBlank(city)) {
            ToastHelper.INSTANCE.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        pendingCity = null;
        switchCity(city);
    }

    /**
     * A stored current city takes priority over device location and skips the permission request.
     * Otherwise, when requestPermission returns false, location is tried at once. When it returns
     * true, the launcher callback decides; pendingCity is null, so a grant leads to
     * locateCurrentCity.
     */
    private final void autoLocate() {
        pendingCity = null;
        String savedCity = CityPreferences.INSTANCE.getCurrentCity(this);
        if (!StringsKt.isBlank(savedCity)) {
            switchCity(savedCity);
        } else if (!PermissionHelper.INSTANCE.requestPermission(this, getPermissionLauncher())) {
            locateCurrentCity();
        }
    }

    private final void submitSearch() {
        String str;
        hideKeyboard();
        EditText editText = searchInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            editText = null;
        }
        Editable text = editText.getText();
        // A null Editable becomes an empty query, which searchCity's blank check turns into a
        // toast.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }
        searchCity(str);
    }

    /**
     * Trims the name and returns silently on a blank one, unlike searchCity, which shows a toast.
     * The located city is saved through saveLocatedCity before the fetch starts, and onCityFetched
     * never undoes that save on failure.
     */
    private final void chooseCity(String rawCity) {
        if (rawCity == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String city = StringsKt.trim(rawCity).toString();
        if (StringsKt.isBlank(city)) {
            return;
        }
        String city2 = LookupCache.INSTANCE.normalizeQuery(city);
        CityPreferences.INSTANCE.saveLocatedCity(this, city2);
        final CitySearchActivity activity = this;
        new Thread(() -> fetchCityInBackground(activity, city2)).start();
    }

    /**
     * Runs on the worker thread started by chooseCity. It fetches through LookupCache with the
     * application context, catches any throw, and always posts onCityFetched back to the UI
     * thread, with a null result when nothing came back.
     */
    private static final void fetchCityInBackground(CitySearchActivity activity, String city) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(city, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj = null;
        try {
            Result.Companion companion2 = Result.Companion;
            LookupCache lookupCache = LookupCache.INSTANCE;
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = Result.a(LookupCache.fetchResult$default(lookupCache, applicationContext, city, true, false, 8, null));
        } catch (Throwable th) {
            Result.Companion companion3 = Result.Companion;
            obj = Result.a(ResultKt.createFailure(th));
        }
        JSONObject result = (JSONObject) (Result.c(obj) ? null : obj);
        activity.runOnUiThread(() -> onCityFetched(result, activity, city));
    }

    /**
     * A null result shows a toast and leaves the activity open. A success records only the query,
     * not a recent entry, then finishes; onWeatherFetched, by contrast, adds both.
     */
    private static final void onCityFetched(JSONObject result, CitySearchActivity activity, String city) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(city, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (result == null) {
            ToastHelper.INSTANCE.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        SearchHistory searchHistory = SearchHistory.instance;
        searchHistory.addQuery(activity, city);
        ToastHelper.INSTANCE.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    /**
     * The previous city is read before the current one is overwritten; that order is what lets
     * onWeatherFetched roll back. The new city is stored as current before the fetch, so it counts
     * as current while the request runs.
     */
    private final void switchCity(String targetCity) {
        CityPreferences cityPreferences = CityPreferences.INSTANCE;
        String previousCity = cityPreferences.getPreviousCity(this);
        cityPreferences.setCurrentCity(this, targetCity);
        final CitySearchActivity activity = this;
        new Thread(() -> fetchWeatherInBackground(activity, targetCity, previousCity)).start();
    }

    /**
     * Same worker pattern as fetchCityInBackground, but it also carries previousCity through to
     * the UI-thread callback for the rollback.
     */
    private static final void fetchWeatherInBackground(CitySearchActivity activity, String targetCity, String previousCity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(targetCity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(previousCity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj = null;
        try {
            Result.Companion companion2 = Result.Companion;
            LookupCache lookupCache = LookupCache.INSTANCE;
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = Result.a(LookupCache.fetchResult$default(lookupCache, applicationContext, targetCity, true, false, 8, null));
        } catch (Throwable th) {
            Result.Companion companion3 = Result.Companion;
            obj = Result.a(ResultKt.createFailure(th));
        }
        JSONObject result = (JSONObject) (Result.c(obj) ? null : obj);
        activity.runOnUiThread(() -> onWeatherFetched(result, previousCity, activity, targetCity));
    }

    /**
     * Example: with previous "A" and target "B", current is already "B" here. A null result sets
     * it back to "A", or clears it when the previous city is blank, then shows a toast and keeps
     * the activity open. A success adds "B" to both query and recent history.
     */
    private static final void onWeatherFetched(JSONObject result, String previousCity, CitySearchActivity activity, String targetCity) {
        Intrinsics.checkNotNullParameter(previousCity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(targetCity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (result == null) {
            if (StringsKt.isBlank(previousCity)) {
                CityPreferences.INSTANCE.clearCity(activity);
            } else {
                CityPreferences.INSTANCE.setCurrentCity(activity, previousCity);
            }
            ToastHelper.INSTANCE.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        SearchHistory searchHistory = SearchHistory.instance;
        searchHistory.addQuery(activity, targetCity);
        searchHistory.addRecent(activity, targetCity);
        // The toast text is a prefix followed by the target name, with the same suffix stripped as
        // on history chips.
        ToastHelper.INSTANCE.showToast(StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringsKt.removeSuffix(targetCity, StringDecoder.decode(new byte[]{}, new byte[]{})));
        activity.finish();
    }

    /**
     * Static accessors that let the permission callback class read and write the private pending
     * city.
     */
    public static final String getPendingCity(CitySearchActivity activity) {
        return activity.pendingCity;
    }

    /**
     * Lets the permission callback reach the private switchCity, so a pending city follows the
     * same store-then-fetch path as a typed search.
     */
    public static final void applyPendingCity(CitySearchActivity activity, String city) {
        activity.switchCity(city);
    }

    public static final void setPendingCity(CitySearchActivity activity, String str) {
        activity.pendingCity = str;
    }

    /**
     * Requests focus before showSoftInput because the input method attaches to the focused view;
     * flag 1 is SHOW_IMPLICIT.
     */
    private final void showSearchKeyboard() {
        EditText editText = searchInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            editText = null;
        }
        editText.requestFocus();
        Object service = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        InputMethodManager imm = service instanceof InputMethodManager ? (InputMethodManager) service : null;
        if (imm != null) {
            EditText editText2 = searchInput;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                editText2 = null;
            }
            imm.showSoftInput(editText2, 1);
        }
    }

    @Override // e6.BaseActivity
    public int getLayoutId() {
        return LayoutIds.citySearch;
    }

    @Override // e6.BaseActivity
    protected void onViewReady(View rootView) {
        // CityPreferences.init runs before anything else in this method. The search field and
        // history container are assigned before any listener is attached and before
        // refreshHistory, which read them.
        Intrinsics.checkNotNullParameter(rootView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CityPreferences.INSTANCE.init(this);
        View findViewById = rootView.findViewById(ViewIds.searchInput);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        searchInput = (EditText) findViewById;
        View historyView = rootView.findViewById(ViewIds.historyContainer);
        Intrinsics.checkNotNullExpressionValue(historyView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        historyContainer = (LinearLayout) historyView;
        final CitySearchActivity activity = this;
        rootView.findViewById(ViewIds.backButton).setOnClickListener(v -> onBackClicked(activity, v));
        EditText editText = searchInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            editText = null;
        }
        // The field is made focusable in touch mode, shows a cursor and accepts clicks, so taps
        // and editor actions reach it directly.
        editText.setFocusableInTouchMode(true);
        EditText editText2 = searchInput;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            editText2 = null;
        }
        editText2.setCursorVisible(true);
        EditText editText3 = searchInput;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            editText3 = null;
        }
        editText3.setClickable(true);
        EditText editText4 = searchInput;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            editText4 = null;
        }
        editText4.setOnEditorActionListener((v, i, ev) -> onEditorAction(activity, v, i, ev));
        // A tap anywhere on the search bar focuses the field and raises the keyboard through
        // showSearchKeyboard.
        rootView.findViewById(ViewIds.searchBar).setOnClickListener(v -> onInputClicked(activity, v));
        // Suggestion names; each one becomes a clickable chip in the grid below that searches that
        // name.
        Iterable cities = CollectionsKt.listOf(new String[]{});
        int index = 0;
        GridLayout cityGrid = (GridLayout) rootView.findViewById(ViewIds.cityGrid);
        int chipWidth = getResources().getDimensionPixelSize(Dimens.chipWidth);
        int chipHeight = getResources().getDimensionPixelSize(Dimens.chipHeight);
        int chipGapX = getResources().getDimensionPixelSize(Dimens.chipGapHorizontal);
        int chipGapY = getResources().getDimensionPixelSize(Dimens.chipGapVertical);
        for (Object item : cities) {
            int nextIndex = index + 1;
            // index is incremented per item, and throwIndexOverflow fires if int overflow ever
            // turns it negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String city = (String) item;
            TextView chip = new TextView(this);
            chip.setText(city);
            // 17 is Gravity.CENTER, so the label sits in the middle of the fixed-size chip.
            chip.setGravity(17);
            chip.setTextColor(ContextCompat.getColor(this, Colors.textPrimary));
            TextStyler.INSTANCE.applyTextSize(chip, Dimens.chipTextSize);
            chip.setBackgroundResource(Drawables.chipBackground);
            final CitySearchActivity chipActivity = this;
            chip.setOnClickListener(v -> onSuggestionClicked(chipActivity, city, v));
            // Four chips per row; the last column and third row get no trailing margin
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = chipWidth;
            params.height = chipHeight;
            // Example: index 5 gives row 1, column 1 with both gaps; index 7 gives column 3 with
            // no right margin; index 9 gives row 2 with no bottom margin.
            params.rowSpec = GridLayout.spec(index / 4);
            params.columnSpec = GridLayout.spec(index % 4);
            params.setMargins(0, 0, (index % 4 == 3) ? 0 : chipGapX, (index / 4 == 2) ? 0 : chipGapY);
            cityGrid.addView(chip, params);
            index = nextIndex;
        }
        // refreshHistory runs last because it reads historyContainer, which is assigned above.
        rootView.findViewById(ViewIds.locateButton).setOnClickListener(v -> onLocateClicked(activity, v));
        refreshHistory();
    }
}
