/*
 * Shows the weather for the city stored in CityPreferences. On setup, and again in P0 when the
 * stored city or its saved flag has changed, refreshData clears every section and starts a
 * background thread. That thread asks LookupCache for a JSONObject and posts it back to the main
 * looper. onDataLoaded then hands the object to bindWeatherData, which splits it into location,
 * current, daily, hourly and summary parts for the bind helpers. The requestId counter together
 * with the captured binding makes sure that only the newest response for the live binding reaches
 * the views. Without a saved city, the fragment shows the no-data state and fetches nothing.
 */
package app.forecast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import app.advice.AdviceParser;
import app.weather.CitySearchActivity;
import app.base.BaseBindingFragment;
import app.ui.ItemLayoutBinding;
import app.calendar.LunarDateFormatter;

import strings.StringDecoder;

import dialog.Colors;
import dialog.Dimens;
import dialog.DrawableIds;
import dialog.Drawables;
import dialog.LayoutIds;

import holiday.HolidayLookup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.lookup.LookupCache;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.CityPreferences;

import kotlin.text.StringsKt;

import toast.ToastHelper;

/**
 * Keeps the state that must survive between setUpViews, P0 and the asynchronous callbacks: the
 * city last read, whether it was saved, and the id of the newest request.
 */
public final class ForecastFragment extends BaseBindingFragment<ItemLayoutBinding> {
    /**
     * The single instance of the nested DEFAULT class. Its private constructor means only code
     * inside this class can create another one.
     */
    public static final DEFAULT DEFAULT = new DEFAULT();

    /**
     * The city last read from CityPreferences. It starts empty, is set in setUpViews, is compared
     * against fresh preferences in P0, and is the fallback display name in bindWeatherData.
     */
    private String cityCode = "";
    /**
     * Result of CityPreferences.isSaved for cityCode at the last check. It decides between loading
     * data and showing the no-data state.
     */
    private boolean hasPermission;
    /**
     * Raised by one for every refreshData call. A posted result is applied only when its captured
     * id still equals this value, so slower earlier requests are dropped.
     */
    private int requestId;

    /**
     * Passing false keeps the inflated root detached from container; only the binding is returned.
     */
    @Override
    public ItemLayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        ItemLayoutBinding inflate = ItemLayoutBinding.inflate(inflater, container, false);
        return inflate;
    }

    /**
     * Runs once the binding exists. It wires the card outline and the settings button, records the
     * current city and its saved flag, then either shows the no-data state or starts a non-forced
     * load.
     */
    @Override
    public void setUpViews() {
        // Without a binding no view can be touched, so setup is skipped entirely.
        final ItemLayoutBinding viewBinding = getBinding();
        if (viewBinding == null) {
            return;
        }
        CityPreferences cityPreferences = CityPreferences.INSTANCE;
        Context context = x1();
        // Runs before every read of cityPreferences in this method, so getCity and isSaved below
        // see initialized preferences.
        cityPreferences.initialize(context);
        // Clipping plus the provider below gives the card rounded corners. The radius comes from
        // Dimens.itemSpacing, and the outline is rebuilt from the view's current width and height
        // on every request, so it follows resizes.
        viewBinding.cardView.setClipToOutline(true);
        viewBinding.cardView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), N().getDimension(Dimens.itemSpacing));
            }
        });
        Context context2 = x1();
        // Both values are stored in fields so that P0 can later tell whether the preferences
        // changed while the fragment was away.
        this.cityCode = cityPreferences.getCity(context2);
        Context context3 = x1();
        this.hasPermission = cityPreferences.isSaved(context3, this.cityCode);
        // The button leads to the city search screen through onRetryClick and openSettings.
        viewBinding.settingsButton.setOnClickListener(view -> onRetryClick(this, view));
        // An unsaved city never triggers a fetch. A saved one gets placeholder views showing the
        // city code at once, and the data follows from refreshData with forceRefresh false.
        if (!this.hasPermission) {
            showNoData(viewBinding);
        } else {
            clearViews(viewBinding, this.cityCode);
            refreshData(false);
        }
    }

    /**
     * Static target of the settings-button lambda; it forwards to openSettings on the given
     * fragment.
     */
    private static final void onRetryClick(ForecastFragment fragment, View view) {
        fragment.openSettings();
    }

    /**
     * Calls super first. It then compares the preferences with the recorded city and flag, and
     * reloads or clears only when one of them changed.
     */
    @Override
    public void P0() {
        super.P0();
        // Nothing beyond the super call happens when W() returns null.
        if (W() == null) {
            return;
        }
        CityPreferences cityPreferences = CityPreferences.INSTANCE;
        Context context = x1();
        String city = cityPreferences.getCity(context);
        Context context2 = x1();
        boolean saved = cityPreferences.isSaved(context2, city);
        // Example: the recorded city is A and saved, and the preferences now hold B, saved. The
        // city differs, so the fields are updated and refreshData runs. An unchanged city and flag
        // cause no new fetch, so views already bound stay as they are.
        if (!Objects.equals(city, this.cityCode) || saved != this.hasPermission) {
            this.cityCode = city;
            this.hasPermission = saved;
            // Only the unsaved branch needs the binding here; refreshData performs its own binding
            // and saved checks.
            if (!saved) {
                ItemLayoutBinding viewBinding = getBinding();
                if (viewBinding == null) {
                    return;
                }
                showNoData(viewBinding);
            } else {
                refreshData(false);
            }
        }
    }

    /**
     * Starts one asynchronous load for cityCode. forceRefresh is passed unchanged to
     * LookupCache.fetchResult$default. The saved check is repeated here because callers may reach
     * this method after the preferences changed.
     */
    private final void refreshData(boolean forceRefresh) {
        ItemLayoutBinding viewBinding = getBinding();
        if (viewBinding == null) {
            return;
        }
        // Captured in a final local so the thread and the callback work with the city as it was at
        // call time, even if cityCode changes before the result arrives.
        final String city = this.cityCode;
        CityPreferences cityPreferences = CityPreferences.INSTANCE;
        Context context = x1();
        if (!cityPreferences.isSaved(context, city)) {
            showNoData(viewBinding);
            return;
        }
        // Pre-increment, so the first request gets id 1. Every response captured earlier now
        // carries a smaller id and will be ignored in onDataLoaded.
        final int id = ++this.requestId;
        // Resets every section before the thread starts, so stale data from a previous city is
        // never shown next to the new request.
        clearViews(viewBinding, city);
        ForecastFragment fragment = this;
        // Every call starts a new plain Thread. An earlier thread is not stopped; its result is
        // simply discarded later by the id check.
        new Thread(() -> fetchInBackground(fragment, viewBinding, city, forceRefresh, id)).start();
    }

    /**
     * Runs off the main thread. It fetches the result and always posts exactly one callback to the
     * main looper, carrying either the JSONObject or null.
     */
    private static final void fetchInBackground(ForecastFragment fragment, ItemLayoutBinding viewBinding, String city, boolean forceRefresh, int id) {
        Object response;
        // Any Throwable from the lookup, including one from getting the application context, is
        // turned into a null response. The user then sees the empty state instead of a crash.
        try {
            LookupCache lookupCache = LookupCache.INSTANCE;
            Context applicationContext = fragment.x1().getApplicationContext();
            response = LookupCache.fetchResult$default(lookupCache, applicationContext, city, forceRefresh, false, 8, null);
        } catch (Throwable th) {
            response = null;
        }
        JSONObject data = (JSONObject) response;
        // View updates must run on the main thread, so the result, the captured binding, the id
        // and the city are handed over through a Handler on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> onDataLoaded(fragment, viewBinding, id, data, city));
    }

    /**
     * Main-thread callback. It applies a result only when b0() is true, when the fragment still
     * holds the very binding object captured at request time, and when id matches the latest
     * requestId. Example: requests 1 and 2 overlap and 1 finishes last. Then 1 differs from
     * requestId 2, and its data is dropped.
     */
    private static final void onDataLoaded(ForecastFragment fragment, ItemLayoutBinding viewBinding, int id, JSONObject data, String city) {
        if (fragment.b0() && fragment.getBinding() == viewBinding && id == fragment.requestId) {
            // A null result, from a failure or an empty lookup, leads to the empty state with a
            // toast instead of binding.
            if (data == null) {
                fragment.showEmptyState(viewBinding, city);
            } else {
                fragment.bindWeatherData(viewBinding, data);
                // After a successful bind, a boolean flag in the response decides whether an extra
                // toast is shown.
                if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ToastHelper.INSTANCE.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Splits the response into five sections and gives each bind helper its part. Each missing
     * section is replaced by an empty JSONObject or JSONArray, so later opt calls return their
     * defaults instead of failing.
     */
    private final void bindWeatherData(ItemLayoutBinding viewBinding, JSONObject data) {
        JSONObject location = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (location == null) {
            location = new JSONObject();
        }
        JSONObject current = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (current == null) {
            current = new JSONObject();
        }
        JSONArray dailyArray = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (dailyArray == null) {
            dailyArray = new JSONArray();
        }
        JSONArray hourlyArray = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hourlyArray == null) {
            hourlyArray = new JSONArray();
        }
        JSONObject summary = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (summary == null) {
            summary = new JSONObject();
        }
        // The first daily entry serves as today's data for several sections. An empty daily array
        // gives an empty object here.
        JSONObject today = dailyArray.optJSONObject(0);
        if (today == null) {
            today = new JSONObject();
        }
        // A blank display name falls back to the stored cityCode, so the header is never empty
        // while a city is saved.
        String name = location.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(name)) {
            name = this.cityCode;
        }
        // When the first secondary field is blank, a second key is tried before giving up.
        String subName = location.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(subName)) {
            subName = location.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TextView textView = viewBinding.cityText;
        String text;
        // The secondary name is appended only when it is non-blank and not the same as the main
        // name, so a city is never shown twice.
        if (!StringsKt.isBlank(subName) && !Objects.equals(subName, name)) {
            text = name + "" + subName;
        } else {
            text = name;
        }
        textView.setText(text);
        TextView temperatureView = viewBinding.temperatureText;
        StringBuilder temperatureBuilder = new StringBuilder();
        // The degree sign is appended in both cases, so the fallback text also ends with a degree
        // sign.
        String temperature = current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        temperatureView.setText(temperatureBuilder.append(StringsKt.isBlank(temperature)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : temperature).append('\u00b0')
                .toString());
        TextView conditionView = viewBinding.conditionText;
        String condition = current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        conditionView.setText(StringsKt.isBlank(condition) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : condition);
        TextView detailView = viewBinding.currentDetailText;
        StringBuilder detailBuilder = new StringBuilder();
        // The detail line is built from up to two optional parts. A blank part is turned into null
        // and skipped along with its surrounding decoration.
        String firstPart = current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(firstPart)) {
            firstPart = null;
        }
        if (firstPart != null) {
            detailBuilder.append(firstPart);
            detailBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String secondPart = current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(secondPart)) {
            secondPart = null;
        }
        if (secondPart != null) {
            detailBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detailBuilder.append(secondPart);
            detailBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // If both parts were blank, the builder is still empty and gets a single fallback text, so
        // the view is never blank.
        if (detailBuilder.length() == 0) {
            detailBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String detailText = detailBuilder.toString();
        detailView.setText(detailText);
        ImageView weatherIcon = viewBinding.weatherIcon;
        LookupCache lookupCache = LookupCache.INSTANCE;
        String iconKey = current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String iconVariant = current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The icon comes from LookupCache.pickRankLevel, which receives two fields of the current
        // conditions.
        weatherIcon.setImageResource(lookupCache.pickRankLevel(iconKey, iconVariant));
        // current fills the table rows, and today is passed as the second source used for the
        // level and percentage rows.
        bindDetailTable(viewBinding, current, today);
        // advices is traversed twice below, once by the explicit iterator and once by the for
        // loop, so parseAdvices must return something that can be iterated more than once.
        Iterable advices = AdviceParser.INSTANCE.parseAdvices(data);
        Iterator it = advices.iterator();
        Object found;
        // A linear search for the first advice whose title matches. found stays null when nothing
        // matches, and the dependent views fall back to their defaults.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Objects.equals(((AdviceParser.Advice) found).getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                break;
            }
        }
        AdviceParser.Advice advice = (AdviceParser.Advice) found;
        // A second search of the same kind for another title. The first match wins when titles
        // repeat.
        Object found2 = null;
        for (Object item : advices) {
            if (Objects.equals(((AdviceParser.Advice) item).getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                found2 = item;
                break;
            }
        }
        AdviceParser.Advice advice2 = (AdviceParser.Advice) found2;
        // advice becomes the airAdvice parameter and advice2 the comfortAdvice parameter. advice2
        // is also what bindSunDuration receives as its airAdvice.
        bindCurrentWeather(viewBinding, today, advice, advice2);
        // Each helper removes or overwrites its own views, so the order of these calls does not
        // change the result.
        bindDailyForecast(viewBinding, dailyArray);
        bindSunMoon(viewBinding, today);
        bindSunDuration(viewBinding, today, advice2);
        bindHourlyForecast(viewBinding, hourlyArray);
        bindIndexGrid(viewBinding, today);
        bindSummaryCard(viewBinding, summary);
    }

    /**
     * Fills today's block from the first daily entry and two optional advices. A missing advice is
     * turned into a null level or score, and the helpers map that to their fallback texts.
     */
    private final void bindCurrentWeather(ItemLayoutBinding viewBinding, JSONObject dailyData, AdviceParser.Advice airAdvice, AdviceParser.Advice comfortAdvice) {
        // A blank wind text is replaced before it is shown raw and passed to getWindText, so both
        // views use the same value.
        String rawWindText = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(rawWindText)) {
            rawWindText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        LunarDateFormatter lunarDateFormatter = LunarDateFormatter.INSTANCE;
        String date = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The day's date string is converted by LunarDateFormatter.toChineseDate before display.
        viewBinding.dateText.setText(lunarDateFormatter.toChineseDate(date));
        String iconCode = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.dayIcon.setImageResource(getIconRes(iconCode));
        viewBinding.windRawText.setText(rawWindText);
        viewBinding.windText.setText(getWindText(rawWindText));
        String firstValue = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String firstText = StringsKt.isBlank(firstValue) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : firstValue;
        String secondValue = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String secondText = StringsKt.isBlank(secondValue) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : secondValue;
        viewBinding.firstValueText.setText(firstText);
        viewBinding.secondValueText.setText(secondText);
        // The comfort level drives both this text, through getPrecipLevel, and the number of
        // filled stars below.
        viewBinding.comfortLevelText.setText(getPrecipLevel(comfortAdvice != null ? Integer.valueOf(comfortAdvice.getLevel()) : null));
        viewBinding.airLevelText.setText(getHumidityLevel(airAdvice != null ? airAdvice.getScore() : null));
        TextView textView = viewBinding.airScoreText;
        Number score = airAdvice != null ? airAdvice.getScore() : null;
        // Without an air advice the score view shows a fallback text instead of a number.
        String scoreText = score != null ? score.intValue() + "" : StringDecoder.decode(new byte[]{}, new byte[]{});
        textView.setText(scoreText);
        // A missing comfort advice gives level 0, so all five stars are drawn empty.
        drawStars(viewBinding.starLayout, comfortAdvice != null ? comfortAdvice.getLevel() : 0);
    }

    /**
     * Rebuilds the daily strip from scratch with at most seven entries. Entry 0 is highlighted
     * with its own background, a larger weight and the primary text color.
     */
    private final void bindDailyForecast(ItemLayoutBinding viewBinding, JSONArray dailyArray) {
        viewBinding.dailyContainer.removeAllViews();
        // The formatter is created once per call and reused for every entry after the first two.
        DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        // Example: a ten-day array shows seven items, and a three-day array shows three.
        int count = Math.min(7, dailyArray.length());
        for (int i = 0; i < count; i++) {
            // Inflated with attachToRoot false so the layout params set below take effect before
            // addView places the item.
            View view = LayoutInflater.from(x1()).inflate(LayoutIds.dailyItemLayout, viewBinding.dailyContainer, false);
            JSONObject dayData = dailyArray.optJSONObject(i);
            if (dayData == null) {
                dayData = new JSONObject();
            }
            String dateText = dayData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Date date = parseDate(dateText);
            // The height of -1 is MATCH_PARENT. Weights 54 and 46 let the first item take a bigger
            // share of the spare width than the others.
            view.setLayoutParams(new LinearLayout.LayoutParams(N().getDimensionPixelSize(Dimens.minSpacing), -1, i == 0 ? 54.0f : 46.0f));
            if (i == 0) {
                view.setBackgroundResource(Drawables.todayBackground);
            }
            TextView textView = (TextView) view.findViewById(DrawableIds.dailyDate);
            TextView textView2 = (TextView) view.findViewById(DrawableIds.dailyText);
            String label;
            // Indexes 0 and 1 get fixed labels. Every later entry shows its parsed date, or a
            // fallback text when parseDate returned null.
            if (i != 0) {
                if (i != 1) {
                    label = date != null ? dateFormat.format(date) : null;
                    if (label == null) {
                        label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            textView.setText(label);
            ImageView imageView = (ImageView) view.findViewById(DrawableIds.dailyIcon);
            String iconCode = dayData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            imageView.setImageResource(getIconRes(iconCode));
            String dayText = dayData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringsKt.isBlank(dayText)) {
                dayText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            textView2.setText(dayText);
            // One color is used for both texts of an item: primary for entry 0, secondary for all
            // the others.
            int color = ContextCompat.getColor(x1(), i == 0 ? Colors.colorPrimary : Colors.colorSecondary);
            textView.setTextColor(color);
            textView2.setTextColor(color);
            viewBinding.dailyContainer.addView(view);
        }
    }

    /**
     * Fills the holiday and time-block section. The key is looked up in HolidayLookup, and a time
     * string from today's entry drives the block label and hour range.
     */
    private final void bindSunMoon(ItemLayoutBinding viewBinding, JSONObject dailyData) {
        HolidayLookup holidayLookup = HolidayLookup.INSTANCE;
        String key = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        HolidayLookup.LookupResult lookupResult = holidayLookup.lookup(key);
        String time = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A blank time is replaced before parsing. If the replacement does not parse either, both
        // time views end up with an empty string.
        if (StringsKt.isBlank(time)) {
            time = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        viewBinding.holidayNameText.setText(lookupResult.getName());
        viewBinding.holidayNoteText.setText(lookupResult.getNote());
        viewBinding.timeOfDayText.setText(getTimeOfDayText(time));
        viewBinding.timeRangeText.setText(formatTimeRange(time));
        TextView textView = viewBinding.dateRangeText;
        // The date range from the lookup, a separator, and one more daily field (or its fallback)
        // are joined into one line.
        StringBuilder builder = new StringBuilder().append(lookupResult.getDateRange())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String extra = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        textView.setText(builder.append(StringsKt.isBlank(extra)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extra).toString());
    }

    /**
     * Turns a time string into the label of its two-hour block. A time that parseMinutes cannot
     * read gives an empty string.
     */
    private final String getTimeOfDayText(String time) {
        Integer minutes = parseMinutes(time);
        if (minutes != null) {
            String label;
            // Example: 13:40 is 820 minutes, hour 13, block 13. A time of 14:05 normalizes to 13,
            // and 00:30 goes to block 23. Hours 21 and 22 normalize to 21, which has no case of
            // its own and gets the default label.
            switch (normalizeHour(minutes.intValue() / 60)) {
                case 1:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 3:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 5:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 9:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 11:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 13:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 15:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 17:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 19:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 23:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    label = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            return label + "";
        }
        return "";
    }

    /**
     * Builds the hour range of the same two-hour block. Example: 22:10 gives hour 21 and next hour
     * 23. 00:15 gives block 23 and next hour (23 + 2) % 24 = 1.
     */
    private final String formatTimeRange(String time) {
        Integer minutes = parseMinutes(time);
        if (minutes != null) {
            int hour = normalizeHour(minutes.intValue() / 60);
            int nextHour = (hour + 2) % 24;
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formatHour(hour) + "-" + formatHour(nextHour);
        }
        return "";
    }

    // Maps an hour onto the odd starting hour of its two-hour block; hour 0 belongs to the block starting at 23.
    private final int normalizeHour(int hour) {
        // Example: 14 becomes 13 and 15 stays 15. 23 is kept by this line, and 0 is replaced by 23
        // on the next line.
        int i = (hour == 0 || hour == 23 || hour % 2 != 0) ? hour : hour - 1;
        return hour == 0 ? 23 : i;
    }

    /**
     * Groups an advice level into four texts: 4 or 5, 3, 1 or 2, and any other value, including a
     * missing advice.
     */
    private final String getAirLevelText(AdviceParser.Advice advice) {
        Integer level = advice != null ? Integer.valueOf(advice.getLevel()) : null;
        return ((level != null && level.intValue() == 5) || (level != null && level.intValue() == 4))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (level != null && level.intValue() == 3)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : ((level != null && level.intValue() == 2) || (level != null && level.intValue() == 1))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Accepts only input that the split turns into exactly two integer parts, and returns hours ×
     * 60 + minutes. Example: parts 06 and 45 give 405. Any other part count or a non-numeric part
     * gives null. Values are not range-checked.
     */
    private final Integer parseMinutes(String timeText) {
        List parts = StringsKt.split(timeText, new char[]{}, false, 0);
        if (parts.size() != 2) {
            return null;
        }
        Integer hours = StringsKt.toIntOrNull((String) parts.get(0));
        if (hours != null) {
            int hourValue = hours.intValue();
            Integer mins = StringsKt.toIntOrNull((String) parts.get(1));
            if (mins != null) {
                return Integer.valueOf((hourValue * 60) + mins.intValue());
            }
            return null;
        }
        return null;
    }

    /**
     * Maps a numeric string onto five bands: up to 2, 3 to 5, 6 to 7, 8 to 10, and above 10.
     * Negative numbers fall into the first band, and non-numeric input gets a separate fallback.
     */
    private final String getLevelText(String value) {
        Integer number = StringsKt.toIntOrNull(value);
        if (number != null) {
            int level = number.intValue();
            return level <= 2 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : level <= 5
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : level <= 7
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : level <= 10
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shows day and night length and a derived time window, plus the level text of the given
     * advice.
     */
    private final void bindSunDuration(ItemLayoutBinding viewBinding, JSONObject dailyData, AdviceParser.Advice airAdvice) {
        String riseText = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Blank rise or set fields are replaced before parsing. Fallbacks that do not parse leave
        // the minutes null, and the fallback texts are shown.
        if (StringsKt.isBlank(riseText)) {
            riseText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String setText = dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(setText)) {
            setText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Integer riseMinutes = parseMinutes(riseText);
        Integer setMinutes = parseMinutes(setText);
        // A duration exists only when both times parse and sunset comes after sunrise. Example:
        // 06:00 is 360 minutes and 18:30 is 1110, so the duration is 750. That is 12 h 30 of day,
        // and 1440 − 750 = 690 minutes of night.
        Integer duration = (riseMinutes == null || setMinutes == null || setMinutes.intValue() <= riseMinutes.intValue()) ? null : Integer.valueOf(setMinutes.intValue() - riseMinutes.intValue());
        viewBinding.dayLengthText.setText(duration != null ? formatDuration(duration.intValue()) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.nightLengthText.setText(duration != null ? formatDuration(1440 - duration.intValue()) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The text is joined from a prefix, the window from formatSunRange, a line break and the
        // text from getAirLevelText.
        viewBinding.sunTimesText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatSunRange(riseMinutes, setMinutes) + "\n" + getAirLevelText(airAdvice));
    }

    /**
     * Rebuilds the hourly strip with at most twelve entries, each showing a time, an icon from
     * LookupCache.pickRankLevel, a value, and a second value with a percent sign.
     */
    private final void bindHourlyForecast(ItemLayoutBinding viewBinding, JSONArray hourlyArray) {
        viewBinding.hourlyContainer.removeAllViews();
        int count = Math.min(hourlyArray.length(), 12);
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(x1()).inflate(LayoutIds.hourlyItemLayout, viewBinding.hourlyContainer, false);
            JSONObject hourData = hourlyArray.optJSONObject(i);
            if (hourData == null) {
                hourData = new JSONObject();
            }
            TextView timeView = (TextView) view.findViewById(DrawableIds.hourlyTime);
            // One six-byte buffer is filled with different contents depending on the branch and
            // passed to StringDecoder.decode.
            byte[] encoded = new byte[6];
            String timeText;
            // The first entry gets a fixed label instead of its own time. Every later entry reads
            // a date-time field and shows only its time through extractTime.
            if (i == 0) {
                encoded[0] = -4;
                encoded[1] = -1;
                encoded[2] = 98;
                encoded[3] = -87;
                encoded[4] = 126;
                encoded[5] = 102;
                timeText = StringDecoder.decode(encoded, new byte[]{});
            } else {
                encoded[0] = 116;
                encoded[1] = -94;
                encoded[2] = -32;
                encoded[3] = 56;
                encoded[4] = -74;
                encoded[5] = 38;
                String dateTime = hourData.optString(StringDecoder.decode(encoded, new byte[]{}));
                timeText = extractTime(dateTime);
            }
            timeView.setText(timeText);
            ImageView iconView = (ImageView) view.findViewById(DrawableIds.hourlyIcon);
            LookupCache lookupCache = LookupCache.INSTANCE;
            String iconKey = hourData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String iconVariant = hourData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            iconView.setImageResource(lookupCache.pickRankLevel(iconKey, iconVariant));
            ((TextView) view.findViewById(DrawableIds.hourlyValue))
                    .setText(hourData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})) + "");
            ((TextView) view.findViewById(DrawableIds.hourlyPercent))
                    .setText(hourData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})) + "%");
            viewBinding.hourlyContainer.addView(view);
        }
    }

    /**
     * Returns the five characters after the first 'T'. Example: with 'T' at index 10, end is 16
     * and characters 11 to 15 are returned. A missing 'T', or fewer than five characters after it,
     * gives the fallback text.
     */
    private final String extractTime(String dateTime) {
        int separator = StringsKt.indexOf(dateTime, 'T', 0, false);
        String time;
        if (separator >= 0) {
            int end = separator + 6;
            if (dateTime.length() >= end) {
                time = dateTime.substring(separator + 1, end);
                return time;
            }
        }
        time = StringDecoder.decode(new byte[]{}, new byte[]{});
        return time;
    }

    /**
     * Rebuilds the index grid from a fixed list of rows, each holding a label at index 0 and a
     * value at index 1. All tiles have the same square size from Dimens.gridItemSize.
     */
    private final void bindIndexGrid(ItemLayoutBinding viewBinding, JSONObject dailyData) {
        List<String[]> rows = Arrays.asList(new String[][]{
                new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                        dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})) + ""},
                new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                        dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})) + ""},
                new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                        dailyData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})) + "%"},
                new String[0]});
        viewBinding.indexGrid.removeAllViews();
        Iterator<String[]> it = rows.iterator();
        int i = 0;
        while (it.hasNext()) {
            String[] row = it.next();
            int next = i + 1;
            View view = LayoutInflater.from(x1()).inflate(LayoutIds.indexItemLayout, viewBinding.indexGrid, false);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = N().getDimensionPixelSize(Dimens.gridItemSize);
            layoutParams.height = N().getDimensionPixelSize(Dimens.gridItemSize);
            // The end margin separates tiles. Example: with four rows, indexes 0 to 2 get
            // itemSpacing and only index 3 gets minSpacing.
            layoutParams.setMarginEnd(N().getDimensionPixelSize(i < rows.size() - 1 ? Dimens.itemSpacing : Dimens.minSpacing));
            view.setLayoutParams(layoutParams);
            ((TextView) view.findViewById(DrawableIds.indexLabel)).setText(row[0]);
            ((TextView) view.findViewById(DrawableIds.indexValue)).setText(row[1]);
            viewBinding.indexGrid.addView(view);
            i = next;
        }
    }

    /**
     * Fills two summary texts and a description, each with a fallback, then rebuilds the summary
     * grid in the same way as bindIndexGrid.
     */
    private final void bindSummaryCard(ItemLayoutBinding viewBinding, JSONObject summary) {
        TextView firstView = viewBinding.summaryFirstText;
        String first = summary.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        firstView.setText(StringsKt.isBlank(first) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : first);
        TextView secondView = viewBinding.summarySecondText;
        String second = summary.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        secondView.setText(StringsKt.isBlank(second) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : second);
        TextView descriptionView = viewBinding.descriptionText;
        String descriptionText;
        // An empty summary object, such as one created for a missing section, skips the lookup and
        // shows the fallback description.
        if (summary.length() == 0) {
            descriptionText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String phenomenon = summary.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            descriptionText = getDescriptionText(phenomenon);
        }
        descriptionView.setText(descriptionText);
        // The row list is empty, so the grid is cleared and the loop adds no views.
        List<String[]> rows = Arrays.asList(new String[][]{});
        viewBinding.summaryGrid.removeAllViews();
        Iterator<String[]> it = rows.iterator();
        int i = 0;
        while (it.hasNext()) {
            String[] row = it.next();
            int next = i + 1;
            View view = LayoutInflater.from(x1()).inflate(LayoutIds.detailItemLayout, viewBinding.summaryGrid, false);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = N().getDimensionPixelSize(Dimens.detailWidth);
            layoutParams.height = N().getDimensionPixelSize(Dimens.detailHeight);
            layoutParams.setMarginEnd(N().getDimensionPixelSize(i < rows.size() - 1 ? Dimens.detailSpacing : Dimens.minSpacing));
            view.setLayoutParams(layoutParams);
            ((TextView) view.findViewById(DrawableIds.summaryLabel)).setText(row[0]);
            ((TextView) view.findViewById(DrawableIds.summaryValue)).setText(row[1]);
            viewBinding.summaryGrid.addView(view);
            i = next;
        }
    }

    /**
     * Puts every section back into its placeholder state, with text shown as the city. Both bind
     * paths and both empty paths start from this state.
     */
    private final void clearViews(ItemLayoutBinding viewBinding, String text) {
        viewBinding.cityText.setText(text);
        viewBinding.temperatureText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.conditionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.currentDetailText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.weatherIcon.setImageResource(Drawables.placeholderIcon);
        List<String> labels = Arrays.asList(new String[]{});
        ConstraintLayout layout = viewBinding.detailTable;
        int index = 0;
        // Every child of detailTable must contain the label, value and extra views, because the
        // findViewById results are used directly. Labels come from labels by position, and an
        // index outside the list gets the fallback label.
        for (Iterator<View> it = ViewGroupKt.getChildren(layout).iterator(); it.hasNext(); ) {
            View view = it.next();
            ((TextView) view.findViewById(DrawableIds.detailLabel))
                    .setText(index >= 0 && index <= labels.size() - 1 ? labels.get(index)
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) view.findViewById(DrawableIds.detailValue))
                    .setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) view.findViewById(DrawableIds.detailExtra)).setText("");
            index++;
        }
        viewBinding.dateText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.dayIcon.setImageResource(Drawables.iconUnknown);
        viewBinding.windRawText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.windText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.firstValueText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.secondValueText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.comfortLevelText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.airLevelText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.airScoreText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LinearLayout starLayout = viewBinding.starLayout;
        // Level 0 draws five empty stars, so the star row keeps its width while loading.
        drawStars(starLayout, 0);
        // Dynamic containers are emptied here; the bind helpers refill them later.
        viewBinding.dailyContainer.removeAllViews();
        viewBinding.holidayNameText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.holidayNoteText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.timeOfDayText.setText("");
        viewBinding.timeRangeText.setText("");
        viewBinding.dateRangeText.setText("");
        viewBinding.dayLengthText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.nightLengthText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.sunTimesText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.hourlyContainer.removeAllViews();
        viewBinding.indexGrid.removeAllViews();
        viewBinding.summaryFirstText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.summarySecondText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.descriptionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.summaryGrid.removeAllViews();
    }

    /**
     * Shown when a fetch returns no data. It starts from the placeholder state, replaces the main
     * texts with empty-state messages, and shows a toast.
     */
    private final void showEmptyState(ItemLayoutBinding viewBinding, String cityCode) {
        clearViews(viewBinding, cityCode);
        viewBinding.cityText.setText(cityCode);
        viewBinding.temperatureText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.conditionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.currentDetailText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.windText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.firstValueText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.secondValueText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.comfortLevelText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.summaryFirstText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.summarySecondText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.descriptionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.holidayNoteText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.sunTimesText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ToastHelper.INSTANCE.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shown when no saved city exists. Unlike showEmptyState it passes an empty city to clearViews
     * and shows no toast.
     */
    private final void showNoData(ItemLayoutBinding viewBinding) {
        clearViews(viewBinding, "");
        viewBinding.cityText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.temperatureText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.conditionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.currentDetailText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.windText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding.descriptionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always draws exactly five stars, and the first level of them are filled. Example: level 3
     * fills stars 1 to 3, level 5 or higher fills all five, and 0 or less fills none. Each star is
     * numbered 1 to 5 in its content description.
     */
    private final void drawStars(LinearLayout starLayout, int level) {
        starLayout.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(x1());
            imageView.setContentDescription(String.valueOf(i + 1));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(i < level ? Drawables.starFilled : Drawables.starEmpty);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(N().getDimensionPixelSize(Dimens.starSize), N().getDimensionPixelSize(Dimens.starSize));
            layoutParams.setMarginStart(N().getDimensionPixelSize(Dimens.starMarginStart));
            starLayout.addView(imageView, layoutParams);
        }
    }

    /**
     * Builds eight label, value and extra rows and writes them into the children of detailTable by
     * position. A child beyond the eighth gets no row and keeps what clearViews set.
     */
    private final void bindDetailTable(ItemLayoutBinding viewBinding, JSONObject tableData, JSONObject airData) {
        String[][] rows = new String[8][];
        rows[0] = new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                tableData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + "", ""};
        rows[1] = new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                tableData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + "",
                tableData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))};
        rows[2] = new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                tableData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + "%", ""};
        rows[3] = new String[]{};
        rows[4] = new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                tableData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), ""};
        // This row's value is banded by getLevelText from a field of airData. The third column is
        // filled only when a second field is non-blank, and is empty otherwise.
        String[] levelRow = new String[3];
        levelRow[0] = StringDecoder.decode(new byte[]{}, new byte[]{});
        String levelValue = airData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        levelRow[1] = getLevelText(levelValue);
        String extra = airData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(extra)) {
            extra = null;
        }
        String extraText = null;
        if (extra != null) {
            extraText = StringDecoder.decode(new byte[]{}, new byte[]{}) + extra;
        }
        levelRow[2] = extraText == null ? "" : extraText;
        rows[5] = levelRow;
        rows[6] = new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                airData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + "%", ""};
        rows[7] = new String[]{};
        List<String[]> rowList = Arrays.asList(rows);
        ConstraintLayout layout = viewBinding.detailTable;
        int index = 0;
        for (Iterator<View> it = ViewGroupKt.getChildren(layout).iterator(); it.hasNext(); ) {
            View view = it.next();
            // A position past the end of the list gives null, and that child is skipped instead of
            // overwritten.
            String[] row = index < rowList.size() ? rowList.get(index) : null;
            if (row != null) {
                TextView labelView = (TextView) view.findViewById(DrawableIds.detailLabel);
                TextView valueView = (TextView) view.findViewById(DrawableIds.detailValue);
                TextView extraView = (TextView) view.findViewById(DrawableIds.detailExtra);
                labelView.setText(row[0]);
                valueView.setText(row[1]);
                extraView.setText(row[2]);
            }
            index++;
        }
    }

    /**
     * Subtracts 800 from the numeric code. Codes 800 to 807 map to eight icons. Example: 803 gives
     * offset 3, the overcast icon. Non-numeric input gives −1, and that, like any other value,
     * shows the unknown icon.
     */
    private final int getIconRes(String code) {
        Integer intOrNull = StringsKt.toIntOrNull(code);
        int offset = intOrNull != null ? intOrNull.intValue() - 800 : -1;
        return (offset == 0) ? Drawables.iconClear : (offset == 1) ? Drawables.iconPartlyCloudy : (offset == 2) ? Drawables.iconCloudy : (offset == 3) ? Drawables.iconOvercast : (offset == 4) ? Drawables.iconDrizzle : (offset == 5) ? Drawables.iconRain : (offset == 6) ? Drawables.iconStorm : (offset == 7) ? Drawables.iconSnow : Drawables.iconUnknown;
    }

    /**
     * Checks the text for a series of substrings in order, and the first match wins, so the order
     * matters when the text contains several of them. The seventh branch accepts either of two
     * substrings. Without a match, a prefix is placed before the raw text.
     */
    private final String getWindText(String windDir) {
        return StringsKt.contains(windDir, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringsKt.contains(windDir, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringsKt.contains(windDir, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringsKt.contains(windDir, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringsKt.contains(windDir, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringsKt.contains(windDir, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (StringsKt.contains(windDir, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(windDir, StringDecoder.decode(new byte[]{}, new byte[]{}), false))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}) + windDir;
    }

    /**
     * Bands an integer score: 85 to 100, 70 to 84, 50 to 69, 30 to 49. Anything else, including
     * values below 30 or above 100, gets the last text, and null has its own. Example: 72 falls in
     * the second band.
     */
    private final String getHumidityLevel(Integer score) {
        return score == null
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (score.intValue() >= 85 && score.intValue() <= 100)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (score.intValue() >= 70 && score.intValue() <= 84)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (score.intValue() >= 50 && score.intValue() <= 69)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (score.intValue() >= 30 && score.intValue() <= 49)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Maps a level to four texts: 5, 4, 3, and 1 or 2. Null, 0 and any other value share the last
     * text.
     */
    private final String getPrecipLevel(Integer comfort) {
        return (comfort != null && comfort.intValue() == 5) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (comfort != null && comfort.intValue() == 4) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (comfort != null && comfort.intValue() == 3) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ((comfort != null && comfort.intValue() == 1) || (comfort != null && comfort.intValue() == 2)) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Formats one hour with a decoded pattern under Locale.CHINA; formatTimeRange uses it for both
     * ends of a block.
     */
    private final String formatHour(int hour) {
        String formatted = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}),
                Arrays.copyOf(new Object[]{Integer.valueOf(hour)}, 1));
        return formatted;
    }

    private final String formatMinutes(int minutes) {
        // Wraps any minute count into 0 to 1439 before splitting it into hour and minute, so
        // negative or overflowing values stay valid. Example: −30 becomes 1410, hour 23 minute 30.
        // 1500 becomes 60, hour 1 minute 0.
        int i = ((minutes % 1440) + 1440) % 1440;
        String formatted = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}),
                Arrays.copyOf(new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)}, 2));
        return formatted;
    }

    private final String formatDuration(int minutes) {
        // Splits a minute count into whole hours and remaining minutes. Example: 750 gives 12 and
        // 30.
        return (minutes / 60) + "" + (minutes % 60) + "";
    }

    private final String formatSunRange(Integer riseMinutes, Integer setMinutes) {
        // Moves sunrise 90 minutes later and sunset 90 minutes earlier. Example: a rise at 360
        // gives 450, formatted as hour 7 minute 30, and a set at 1110 gives 1020, hour 17 minute
        // 0. formatMinutes wraps any result that leaves the day. A null time gives the fallback.
        return (riseMinutes == null || setMinutes == null) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : new StringBuilder().append(formatMinutes(riseMinutes.intValue() + 90)).append('-').append(formatMinutes(setMinutes.intValue() - 90)).toString();
    }

    private final void openSettings() {
        // Builds an explicit Intent for CitySearchActivity and passes it to N1.
        N1(new Intent(x1(), (Class<?>) CitySearchActivity.class));
    }

    /**
     * Parses with a decoded pattern under Locale.US. Every failure, including a parse error, is
     * turned into null, which bindDailyForecast shows as the fallback date label.
     */
    private final Date parseDate(String dateStr) {
        Date date;
        try {
            date = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).parse(dateStr);
        } catch (Throwable th) {
            date = null;
        }
        return date;
    }

    /**
     * Maps a phenomenon string by substring checks taken in order, and the first match wins. The
     * fifth branch accepts either of two substrings, and a string with no match gets the final
     * fallback.
     */
    private final String getDescriptionText(String phenomenon) {
        return StringsKt.contains(phenomenon, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringsKt.contains(phenomenon, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringsKt.contains(phenomenon, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringsKt.contains(phenomenon, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (StringsKt.contains(phenomenon, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(phenomenon, StringDecoder.decode(new byte[]{}, new byte[]{}), false))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Empty nested class. Its private constructor lets only ForecastFragment create the instance
     * held in the static DEFAULT field.
     */
    public static final class DEFAULT {
        private DEFAULT() {
        }
    }
}
