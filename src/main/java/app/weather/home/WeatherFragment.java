/*
 * Loads weather data for the city stored in CityPreferences and fills the home screen with it: a
 * list of up to seven days, a rain chart with two summary lines, holiday details for the first
 * day, detail rows and life-index rows. setUpViews and P0 call startLoad, which starts a new
 * thread that calls LookupCache. The thread posts the JSON back through a main-looper Handler to
 * applyResult. There it is bound only if it belongs to the newest request and the same binding.
 * The cityName and requestSeq fields are the state shared across these calls; null or missing data
 * leads to one of two reset routines that clear every section.
 */
package app.weather.home;

import forecast.chart.RainChartView;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import prefs.CityPreferences;

import c5.Result;
import kotlin.ResultKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import holiday.HolidayLookup;

import app.advice.AdviceParser;

import app.lookup.LookupCache;

import strings.StringDecoder;

import databinding.FragmentHomeBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.weather.CitySearchActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.BaseBindingFragment;

import dialog.DrawableIds;
import dialog.Drawables;
import dialog.LayoutIds;
import dialog.Colors;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

public final class WeatherFragment extends BaseBindingFragment<FragmentHomeBinding> {
    /**
     * Last city name read from CityPreferences; P0 compares against it so that an unchanged stored
     * city starts no new request.
     */
    private String cityName = "";
    /**
     * Request counter that startLoad increments and captures; applyResult compares a finished
     * fetch's captured value against it, so only the most recently started fetch can bind its
     * data.
     */
    private int requestSeq;

    /**
     * Reparses a date string with a US-locale input pattern and reformats it with a CHINA-locale
     * pattern, returning the original text whenever that yields nothing usable.
     */
    private String formatDateText(String text) {
        Object result;
        String formatted;
        try {
            // Each call builds its own formatters, so no SimpleDateFormat instance is shared
            // between calls or threads.
            SimpleDateFormat inputFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            Result.a companion = Result.d;
            Date parsed = inputFormat.parse(text);
            if (parsed != null) {
                formatted = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA).format(parsed);
            } else {
                formatted = null;
            }
            result = Result.a(formatted);
        } catch (Throwable e) {
            Result.a companion = Result.d;
            result = Result.a(ResultKt.createFailure(e));
        }
        if (Result.c(result)) {
            result = null;
        }
        // When the outcome holds no string, value is null; that is treated like a blank result
        // below.
        String value = (String) result;
        if (value == null) {
            value = "";
        }
        // A blank or missing formatted value falls back to the input, so unparseable dates are
        // shown as received.
        return StringsKt.isBlank(value) ? text : value;
    }

    /**
     * Builds the text for a span of days joined by "-"; the output shape depends on whether the
     * two inputs are identical strings and whether both parse.
     */
    private String formatDateRange(String start, String end) {
        // Identical inputs, such as a run of a single flagged day, give one formatted date rather
        // than a range.
        if (Intrinsics.areEqual(start, end)) {
            return formatDateText(start);
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
        Object startResult;
        try {
            Result.a companion = Result.d;
            startResult = Result.a(inputFormat.parse(start));
        } catch (Throwable e) {
            Result.a companion = Result.d;
            startResult = Result.a(ResultKt.createFailure(e));
        }
        if (Result.c(startResult)) {
            startResult = null;
        }
        Date startDate = (Date) startResult;
        Object endResult;
        try {
            endResult = Result.a(inputFormat.parse(end));
        } catch (Throwable e) {
            Result.a companion = Result.d;
            endResult = Result.a(ResultKt.createFailure(e));
        }
        // An end date that failed to parse becomes null, which sends control to the plain fallback
        // at the bottom.
        Date endDate = (Date) (Result.c(endResult) ? null : endResult);
        if (startDate != null && endDate != null) {
            SimpleDateFormat compareFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
            // When both dates print identically under the comparison pattern, both are printed
            // with a second CHINA-locale pattern. Otherwise each end goes through formatDateText
            // on its own.
            return Intrinsics.areEqual(compareFormat.format(startDate), compareFormat.format(endDate))
                    ? new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA).format(startDate) + "-"
                    + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA).format(endDate)
                    : formatDateText(start) + "-" + formatDateText(end);
        }
        // Reached when either date failed to parse; formatDateText then shows each unparseable
        // side unchanged.
        return formatDateText(start) + "-" + formatDateText(end);
    }

    /**
     * Maps a detail key to its row icon. The hashCode switch only narrows the candidates, and
     * equals confirms the match, so an unmatched key or a hash collision yields icDetailDefault.
     */
    private int getWeatherIconRes(String code) {
        switch (code.hashCode()) {
            case 49:
                return !code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Drawables.icDetailDefault : Drawables.icDetailFirst;
            case 50:
                return !code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Drawables.icDetailDefault : Drawables.icDetailSecond;
            case 51:
                return !code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Drawables.icDetailDefault : Drawables.icDetailThird;
            default:
                // The inner switch runs on the same hash once the first three cases miss, covering
                // a second group of three keys.
                switch (code.hashCode()) {
                    case 1571:
                        return !code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Drawables.icDetailDefault : Drawables.icDetailFourth;
                    case 1572:
                        return !code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Drawables.icDetailDefault : Drawables.icDetailFifth;
                    case 1573:
                        return !code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Drawables.icDetailDefault : Drawables.icDetailSixth;
                    default:
                        return Drawables.icDetailDefault;
                }
        }
    }

    /**
     * Maps a detail key to its row label with the same hash-then-equals pattern as
     * getWeatherIconRes. Each hash bucket picks between two decoded strings depending on the
     * equals check, and any other hash gets one default label.
     */
    private String getWeatherText(String code) {
        int hashCode = code.hashCode();
        switch (hashCode) {
            case 49:
                return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 50:
                return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 51:
                return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                switch (hashCode) {
                    case 1571:
                        return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    case 1572:
                        return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    case 1573:
                        return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    default:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
        }
    }

    /**
     * Handler for the help button: builds an Intent aimed at CitySearchActivity and hands it to
     * N1.
     */
    private static final void onHelpClick(WeatherFragment weatherFragment, View view) {
        weatherFragment.N1(new Intent(weatherFragment.x1(), CitySearchActivity.class));
    }

    /**
     * Entry point for every data load; an invalid city clears the screen right away without
     * touching requestSeq or starting a thread.
     */
    private void startLoad(FragmentHomeBinding binding, String city) {
        if (!CityPreferences.INSTANCE.isCityValid(x1(), city)) {
            resetContent(binding);
            return;
        }
        // The incremented value is captured per request, so a slower earlier fetch that finishes
        // later fails the comparison in applyResult and is dropped.
        int seq = this.requestSeq + 1;
        this.requestSeq = seq;
        // The network or cache lookup runs off the calling thread; results come back through
        // fetchInBackground's Handler post.
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WeatherFragment.fetchInBackground(WeatherFragment.this, binding, city, seq);
            }
        }).start();
    }

    /**
     * Runs on the worker thread. Any exception from LookupCache is caught, so the UI thread always
     * gets a post, with data that may be null.
     */
    private static final void fetchInBackground(final WeatherFragment weatherFragment, final FragmentHomeBinding binding, final String city, final int seq) {
        Object result;
        try {
            Result.a companion = Result.d;
            LookupCache lookupCache = LookupCache.INSTANCE;
            Context applicationContext = weatherFragment.x1().getApplicationContext();
            // mask 12 leaves the two boolean arguments at their defaults
            result = Result.a(LookupCache.fetchResult$default(lookupCache, applicationContext, city, false, false, 12, null));
        } catch (Throwable e) {
            Result.a companion = Result.d;
            result = Result.a(ResultKt.createFailure(e));
        }
        if (Result.c(result)) {
            result = null;
        }
        // A null here is what later selects showEmptyState instead of binding.
        final JSONObject data = (JSONObject) result;
        // Views may only be touched on the main thread, so the result is handed over through a
        // Handler bound to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WeatherFragment.applyResult(weatherFragment, binding, seq, data);
            }
        });
    }

    /**
     * Runs on the main thread. All three checks (b0(), the same binding object, and the newest
     * request sequence) must pass before any view changes.
     */
    private static final void applyResult(WeatherFragment weatherFragment, FragmentHomeBinding binding, int seq, JSONObject data) {
        // ignore results for a stale request or a replaced view
        if (weatherFragment.b0() && weatherFragment.getBinding() == binding && seq == weatherFragment.requestSeq) {
            // A null result from the fetch clears every section instead of leaving the previous
            // city's data visible.
            if (data == null) {
                weatherFragment.showEmptyState(binding);
            } else {
                weatherFragment.bindHourlyForecast(binding, data);
            }
        }
    }

    /**
     * Fills every section from one JSON response, in a fixed order: day rows, then the chart and
     * its summary lines, then the holiday fields, then the detail rows, then the life-index rows.
     */
    private void bindHourlyForecast(FragmentHomeBinding binding, JSONObject data) {
        JSONArray days = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without the day array the method returns before clearing anything, so all views keep
        // their previous content.
        if (days == null) {
            return;
        }
        // Chart data comes from its own array when present, otherwise the day array itself feeds
        // the chart and summary.
        JSONArray chartData = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (chartData == null) {
            chartData = days;
        }
        // Existing rows are removed first so repeated binds do not append duplicates. The list is
        // then made VISIBLE (0) again, undoing the GONE (8) set by the reset routines.
        binding.dayList.removeAllViews();
        binding.dayList.setVisibility(0);
        SimpleDateFormat weekdayFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        // At most seven days are shown; for example, a 10-entry array shows entries 0 to 6, and a
        // 3-entry array shows all three.
        int min = Math.min(7, days.length());
        for (int index = 0; index < min; index++) {
            JSONObject day = days.optJSONObject(index);
            // Null entries are skipped but the index still advances, so the fixed labels below
            // stay tied to array positions 0 and 1, not to the first rows drawn.
            if (day != null) {
                View inflate = LayoutInflater.from(x1()).inflate(LayoutIds.itemDayForecast, binding.dayList, false);
                Object parsed;
                try {
                    Result.a companion = Result.d;
                    parsed = Result.a(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US)
                            .parse(day.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                } catch (Throwable e) {
                    Result.a companion = Result.d;
                    parsed = Result.a(ResultKt.createFailure(e));
                }
                if (Result.c(parsed)) {
                    parsed = null;
                }
                Date date = (Date) parsed;
                String dayLabel;
                // Position 0 and position 1 each get a fixed decoded label. Later positions show
                // the weekday of their parsed date, or a decoded fallback when the date did not
                // parse.
                if (index != 0) {
                    if (index != 1) {
                        dayLabel = date != null ? weekdayFormat.format(date) : null;
                        if (dayLabel == null) {
                            dayLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        dayLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    dayLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                ((TextView) inflate.findViewById(DrawableIds.dayLabel)).setText(dayLabel);
                String dateText;
                // An unparseable date falls back to a decoded placeholder rather than leaving the
                // row's date empty.
                if (date == null || (dateText = dateFormat.format(date)) == null) {
                    dateText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                ((TextView) inflate.findViewById(DrawableIds.dayDate)).setText(dateText);
                ((ImageView) inflate.findViewById(DrawableIds.dayIcon)).setImageResource(LookupCache.INSTANCE.pickRankLevel(
                        day.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        day.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                ((TextView) inflate.findViewById(DrawableIds.dayCondition)).setText(day.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((TextView) inflate.findViewById(DrawableIds.dayPercent)).setText(day.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + "%");
                ((TextView) inflate.findViewById(DrawableIds.dayValue)).setText(day.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + "");
                // Appending "" turns the optString result into a concatenation, giving a non-null
                // string whose length the span offsets below rely on.
                String rangeStart = day.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + "";
                String rangeEnd = day.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + "";
                // The two ends are joined by "~" and colored separately; with ends "12" and "20"
                // the text is "12~20" (length 5).
                SpannableString spannableString = new SpannableString(rangeStart + "~" + rangeEnd);
                // The first color covers [0, rangeStart.length()), which is 0 to 2 in the example;
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge takes no
                // color.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(x1(), Colors.rangeStart)), 0, rangeStart.length(), 33);
                // The second color runs from rangeStart.length() to the end, 2 to 5 in the
                // example, so the "~" takes the end color.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(x1(), Colors.rangeEnd)), rangeStart.length(), spannableString.length(), 33);
                ((TextView) inflate.findViewById(DrawableIds.dayRange)).setText(spannableString);
                binding.dayList.addView(inflate);
            }
        }
        // The summary is computed from chartData, which may be the separate chart array rather
        // than the day entries drawn above.
        bindDailySummary(binding, chartData);
        // A missing first entry becomes an empty object, so optString below returns an empty date
        // instead of throwing and the holiday fields are still filled.
        JSONObject firstDay = days.optJSONObject(0);
        if (firstDay == null) {
            firstDay = new JSONObject();
        }
        HolidayLookup holidayLookup = HolidayLookup.INSTANCE;
        // The holiday block is driven only by the first day's date; HolidayLookup decides every
        // label shown in the six holiday views.
        String firstDate = firstDay.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        HolidayLookup.LookupResult lookup = holidayLookup.lookup(firstDate);
        binding.holidayName.setText(lookup.getName());
        binding.holidayNote.setText(lookup.getNote());
        binding.holidayStart.setText(lookup.getStartLabel());
        binding.holidayStay.setText(lookup.getStayDescription());
        binding.holidayEnd.setText(lookup.getEndLabel());
        binding.holidayNoteExtra.setText(lookup.getNote());
        // A missing detail array is treated as empty, which leaves detailList cleared with no
        // rows.
        JSONArray details = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (details == null) {
            details = new JSONArray();
        }
        binding.detailList.removeAllViews();
        // Null array elements are filtered out before the entries are keyed.
        Iterable range = RangesKt.until(0, details.length());
        ArrayList detailList = new ArrayList();
        Iterator it = range.iterator();
        while (it.hasNext()) {
            JSONObject detail = details.optJSONObject(((IntIterator) it).nextInt());
            if (detail != null) {
                detailList.add(detail);
            }
        }
        // Only presizes the map, with 16 as the floor; it does not affect which details are kept.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(detailList, 10)), 16);
        Map detailsByKey = new LinkedHashMap(capacity);
        // Each detail is keyed by one string field; a later detail with the same key overwrites an
        // earlier one, while LinkedHashMap keeps the first insertion position.
        for (Object obj : detailList) {
            detailsByKey.put(((JSONObject) obj).optString(StringDecoder.decode(new byte[]{}, new byte[]{})), obj);
        }
        // Rows follow the order of LookupCache's required keys, not the response order. Details
        // whose key is not in that list are never shown.
        for (String key : LookupCache.INSTANCE.getRequiredKeys()) {
            JSONObject detail = (JSONObject) detailsByKey.get(key);
            // A required key missing from the response is skipped silently, so fewer rows than
            // required keys can appear.
            if (detail == null) {
                continue;
            }
            View inflate = LayoutInflater.from(x1()).inflate(LayoutIds.itemDetail, binding.detailList, false);
            ((ImageView) inflate.findViewById(DrawableIds.detailIcon)).setImageResource(getWeatherIconRes(key));
            ((TextView) inflate.findViewById(DrawableIds.detailName)).setText(getWeatherText(key));
            ((TextView) inflate.findViewById(DrawableIds.detailValue)).setText(detail.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            ((TextView) inflate.findViewById(DrawableIds.detailExtra)).setText(detail.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            binding.detailList.addView(inflate);
        }
        // Life indices are bound last, from the whole response object rather than from any of the
        // arrays above.
        bindLifeIndices(binding, data);
    }

    /**
     * Clears every section when startLoad gets a city that CityPreferences rejects. It sets the
     * day list to GONE (8), empties the chart, gives the two summary lines and two holiday fields
     * decoded placeholders, and blanks the other holiday fields.
     */
    private void resetContent(FragmentHomeBinding binding) {
        binding.dayList.removeAllViews();
        binding.dayList.setVisibility(8);
        ((RainChartView) binding.rainChart).setData(new JSONArray());
        binding.bestDayText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.flaggedRangeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.holidayName.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.holidayNote.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.holidayStart.setText("");
        binding.holidayStay.setText("");
        binding.holidayEnd.setText("");
        binding.holidayNoteExtra.setText("");
        binding.detailList.removeAllViews();
        binding.indexList.removeAllViews();
    }

    /**
     * Rebuilds the index list with one row per advice entry from AdviceParser, each row holding an
     * icon chosen by the title, two text fields and a five-step level gauge.
     */
    private void bindLifeIndices(FragmentHomeBinding binding, JSONObject data) {
        binding.indexList.removeAllViews();
        for (AdviceParser.Advice advice : AdviceParser.INSTANCE.parseAdvices(data)) {
            View inflate = LayoutInflater.from(x1()).inflate(LayoutIds.itemLifeIndex, binding.indexList, false);
            ((ImageView) inflate.findViewById(DrawableIds.indexIcon)).setImageResource(getIndexIconRes(advice.getTitle()));
            ((TextView) inflate.findViewById(DrawableIds.indexTitle)).setText(advice.getSubtitle());
            ((TextView) inflate.findViewById(DrawableIds.indexDescription)).setText(advice.getDescription());
            // Counts the gauge steps; step i is filled when i < level. For example, level 3 fills
            // steps 0 to 2 and leaves steps 3 and 4 empty, level 0 or below leaves all empty, and
            // 5 or more fills all.
            int position = 0;
            for (Object obj : CollectionsKt.listOf(new Integer[]{DrawableIds.indexLevel1, DrawableIds.indexLevel2, DrawableIds.indexLevel3, DrawableIds.indexLevel4, DrawableIds.indexLevel5})) {
                int next = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ((ImageView) inflate.findViewById(((Number) obj).intValue())).setImageResource(position < advice.getLevel() ? Drawables.icLevelFilled : Drawables.icLevelEmpty);
                position = next;
            }
            binding.indexList.addView(inflate);
        }
    }

    /**
     * Feeds the chart and writes two summary lines: the day with the biggest drop between
     * consecutive entries, and the longest run of entries that LookupCache flags.
     */
    private void bindDailySummary(FragmentHomeBinding binding, JSONArray chartData) {
        ((RainChartView) binding.rainChart).setData(chartData);
        Iterable range = RangesKt.until(0, chartData.length());
        ArrayList list = new ArrayList();
        Iterator it = range.iterator();
        while (it.hasNext()) {
            JSONObject entry = chartData.optJSONObject(((IntIterator) it).nextInt());
            if (entry != null) {
                list.add(entry);
            }
        }
        // With no usable entries both lines get decoded placeholders and no drop or run search is
        // done.
        if (list.isEmpty()) {
            binding.bestDayText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.flaggedRangeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // find the largest positive drop of either value series between consecutive entries
        int size = list.size();
        int bestDrop = 0;
        int bestDropLow = 0;
        // A value of -1 means no consecutive pair had a positive drop.
        int bestIndex = -1;
        // Pairs are taken from the compacted list, so consecutive means adjacent non-null entries,
        // and the recorded index is the later entry of the pair.
        for (int index = 1; index < size; index++) {
            int previous = index - 1;
            Number previousFirst = StringsKt.toIntOrNull(((JSONObject) list.get(previous)).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Number currentFirst = StringsKt.toIntOrNull(((JSONObject) list.get(index)).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Number previousSecond = StringsKt.toIntOrNull(((JSONObject) list.get(previous)).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Number currentSecond = StringsKt.toIntOrNull(((JSONObject) list.get(index)).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Integer[] drops = new Integer[2];
            // A drop is previous minus current for each field; a field that does not parse as an
            // integer gives null for that pair instead of zero.
            drops[0] = previousFirst != null && currentFirst != null ? Integer.valueOf(previousFirst.intValue() - currentFirst.intValue()) : null;
            drops[1] = previousSecond != null && currentSecond != null ? Integer.valueOf(previousSecond.intValue() - currentSecond.intValue()) : null;
            // Only positive drops count. For example, previous (20, 15) and current (14, 11) give
            // drops 6 and 4, so drop is 6 and the low bound is 4.
            Collection positiveDrops = new ArrayList();
            for (Object obj : CollectionsKt.listOfNotNull(drops)) {
                if (((Number) obj).intValue() > 0) {
                    positiveDrops.add(obj);
                }
            }
            Integer maxDrop = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) positiveDrops);
            int drop = maxDrop != null ? maxDrop.intValue() : 0;
            // A strictly greater test means that on equal drops the earliest pair is kept.
            if (drop > bestDrop) {
                Integer minDrop = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) positiveDrops);
                bestDropLow = minDrop != null ? minDrop.intValue() : drop;
                bestDrop = drop;
                bestIndex = index;
            }
        }
        int runIndex = 0;
        TextView bestDayView = binding.bestDayText;
        String bestDayText;
        // The best-day line is written only for a drop of at least 3; smaller or absent drops get
        // a decoded placeholder.
        if (bestIndex >= 0 && bestDrop >= 3) {
            // The two bounds collapse to one number when equal; with low 4 and best 6 the text
            // reads "4-6".
            String dropText = bestDropLow == bestDrop ? bestDrop + "" : bestDropLow + "-" + bestDrop + "";
            // The date shown is that of the later entry of the winning pair, formatted by
            // formatDateText.
            String bestDate = ((JSONObject) list.get(bestIndex)).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bestDayText = formatDateText(bestDate) + StringDecoder.decode(new byte[]{}, new byte[]{}) + dropText
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            bestDayText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        bestDayView.setText(bestDayText);
        LookupCache lookupCache = LookupCache.INSTANCE;
        // One Boolean per compacted entry, in the same order, so run positions index straight back
        // into list.
        ArrayList flags = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator entries = list.iterator();
        while (entries.hasNext()) {
            flags.add(lookupCache.isFlagged((JSONObject) entries.next()));
        }
        // longest run of consecutive flagged entries
        int runStart = -1;
        int runEnd = -1;
        // Scans for runs of true flags. runIndex jumps past each run, so every entry is visited
        // once. For example, flags F,T,T,F,T,T,T give runs 1..2 and 4..6, and 4..6 is kept as the
        // longer.
        while (runIndex < flags.size()) {
            if (!(Boolean) flags.get(runIndex)) {
                runIndex++;
                continue;
            }
            int end = runIndex;
            int next;
            // Extends end while the next flag is true; on exit, next is the first index past the
            // run, or the list size.
            while (true) {
                next = end + 1;
                if (next >= flags.size() || !(Boolean) flags.get(next)) {
                    break;
                }
                end = next;
            }
            // The strict comparison keeps the earliest of several equally long runs.
            if (runStart < 0 || end - runIndex > runEnd - runStart) {
                runStart = runIndex;
                runEnd = end;
            }
            runIndex = next;
        }
        TextView flaggedRangeView = binding.flaggedRangeText;
        String flaggedRangeText;
        // With no flagged entry the line gets a decoded placeholder. Otherwise the run's first and
        // last dates go through formatDateRange, so a one-entry run prints a single date.
        if (runStart >= 0) {
            String startDate = ((JSONObject) list.get(runStart)).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String endDate = ((JSONObject) list.get(runEnd)).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flaggedRangeText = formatDateRange(startDate, endDate) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            flaggedRangeText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        flaggedRangeView.setText(flaggedRangeText);
    }

    /**
     * Clears every section when the fetch produced no data, with the same steps as resetContent:
     * the day list is hidden, the chart emptied, and the text and list views reset.
     */
    private void showEmptyState(FragmentHomeBinding binding) {
        binding.dayList.removeAllViews();
        binding.dayList.setVisibility(8);
        ((RainChartView) binding.rainChart).setData(new JSONArray());
        binding.bestDayText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.flaggedRangeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.holidayName.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.holidayNote.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.holidayStart.setText("");
        binding.holidayStay.setText("");
        binding.holidayEnd.setText("");
        binding.holidayNoteExtra.setText("");
        binding.detailList.removeAllViews();
        binding.indexList.removeAllViews();
    }

    /**
     * Maps an advice title to its index icon with a hash prefilter confirmed by equals. Three
     * titles have their own icons, and anything else, collisions included, gets icIndexDefault.
     */
    private int getIndexIconRes(String type) {
        int hashCode = type.hashCode();
        if (hashCode != -1217273832) {
            return hashCode != 3357441 ? (hashCode == 3540562 && type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) ? Drawables.icIndexThird : Drawables.icIndexDefault : type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Drawables.icIndexSecond : Drawables.icIndexDefault;
        }
        return type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Drawables.icIndexFirst : Drawables.icIndexDefault;
    }

    @Override
    public void P0() {
        // The superclass call runs first, and a null binding ends the method before any city work.
        super.P0();
        FragmentHomeBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        String city = CityPreferences.INSTANCE.getCityName(x1());
        // An unchanged stored city ends here, so repeated calls do not refetch or rewrite the
        // label.
        if (Intrinsics.areEqual(city, this.cityName)) {
            return;
        }
        this.cityName = city;
        TextView textView = binding.cityText;
        // The label shows the city with one decoded suffix removed; if nothing remains, a decoded
        // fallback label is shown instead.
        String shortName = StringsKt.removeSuffix(city, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textView.setText(StringsKt.isBlank(shortName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : shortName);
        startLoad(binding, city);
    }

    /**
     * Reads the stored city into cityName, sets the city label the same way P0 does, wires the
     * help button and starts the first load.
     */
    @Override // app.base.BaseBindingFragment
    public void setUpViews() {
        FragmentHomeBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        this.cityName = CityPreferences.INSTANCE.getCityName(x1());
        TextView textView = binding.cityText;
        String shortName = StringsKt.removeSuffix(this.cityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textView.setText(StringsKt.isBlank(shortName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : shortName);
        binding.helpButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onHelpClick(WeatherFragment.this, view);
            }
        });
        // Both summary lines get initial text before the load starts, so they are not blank while
        // the fetch runs.
        binding.bestDayText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.flaggedRangeText.setText("");
        // Because cityName is set just above, a later P0 call with the same stored city returns
        // early instead of loading again.
        startLoad(binding, this.cityName);
    }

    @Override // app.base.BaseBindingFragment
    public FragmentHomeBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false so the inflated root is not attached to viewGroup here.
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }
}
