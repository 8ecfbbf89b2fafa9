/*
 * Fills a statistics screen from saved history entries and from a background lookup. setUpViews
 * wires the buttons and calls refreshContent, and P0 calls it again when W() is non-null.
 * refreshContent resets the header and starts a worker-thread fetch, whose result
 * showFetchedResult applies on the view's thread; it then builds today's rows, the three first
 * rows of the sorted history and, when this year has entries, the statistics from bindStatistics.
 * requestSerial is shared between startBackgroundFetch and showFetchedResult, so only the latest
 * started fetch for the current binding is shown. bindStatistics counts entries into four rank
 * buckets and six type buckets, turns the rank counts into percentages that sum to 100 and sizes
 * the bar segments by raw count.
 */
package app.stats;

import app.base.BaseBindingFragment;
import app.calendar.ui.CalendarActivity;
import app.post.editor.ComposeActivity;
import app.collections.WeeklyStatsCard;
import app.promo.PromoDetailActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import prefs.CityPreferences;

import kotlin.Pair;
import c5.l_2;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.IntIterator;

import dialog.Backgrounds;
import dialog.Colors;
import dialog.Dimens;
import dialog.Drawables;
import dialog.LayoutIds;
import dialog.ViewIds;

import strings.StringDecoder;

import databinding.StatsBinding;

import app.lookup.LookupCache;

import app.history.SearchHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;

/**
 * Extends BaseBindingFragment with StatsBinding; refreshContent, updateBarSegments and setUpViews
 * read the binding themselves and return early when it is null, while the other view methods
 * receive it as an argument.
 */
public final class StatsFragment extends BaseBindingFragment<StatsBinding> {

    /**
     * Bumped for each fetch that actually starts; a posted result is applied only when its
     * captured serial still equals this value, so an older thread that finishes late cannot
     * overwrite a newer one.
     */
    private int requestSerial;

    /**
     * Inflates one record row without attaching it, fills each text field from the entry with
     * decoded keys and fallbacks, and appends it as the container's last child; todayList and
     * recentList both use it.
     */
    private void addRecordView(LinearLayout container, JSONObject entry) {
        View row = LayoutInflater.from(x1()).inflate(LayoutIds.recordItem, container, false);
        ((TextView) row.findViewById(ViewIds.recordDateText)).setText(formatDate(entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        ((TextView) row.findViewById(ViewIds.recordTitleText)).setText(entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        TextView cityText = (TextView) row.findViewById(ViewIds.recordCityText);
        String city = entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing city is blank as well, since optString returns an empty string for an absent
        // key, so both cases show a decoded placeholder.
        if (StringsKt.isBlank(city)) {
            city = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        cityText.setText(city);
        ((TextView) row.findViewById(ViewIds.recordSubtitleText)).setText(entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The count is the length of the entry's file array, or 0 when that key is absent or not
        // an array, followed by a fixed unit suffix; for example, three files show as 3 and then
        // the suffix.
        JSONArray files = entry.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) row.findViewById(ViewIds.recordCountText)).setText((files != null ? files.length() : 0) + "张");
        JSONObject bestRank = entry.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rankName = bestRank != null ? bestRank.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        // bestRank may be missing; rankName is then normalised to an empty string so the blank
        // check and pickRankLevel never see null.
        if (rankName == null) {
            rankName = "";
        }
        TextView rankText = (TextView) row.findViewById(ViewIds.recordRankText);
        rankText.setText(StringsKt.isBlank(rankName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : rankName);
        ImageView rankIcon = (ImageView) row.findViewById(ViewIds.recordRankIcon);
        String rankLevel = bestRank != null ? bestRank.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        // The icon comes from LookupCache.pickRankLevel with the rank level (empty when absent)
        // and the rank name, the same call showFetchedResult uses for the condition icon.
        rankIcon.setImageResource(LookupCache.INSTANCE.pickRankLevel(rankLevel != null ? rankLevel : "", rankName));
        // The lambda captures entry, so each row opens PromoDetailActivity with that entry's own
        // field value as the extra.
        row.setOnClickListener(v -> {
            N1(new Intent(x1(), PromoDetailActivity.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        });
        container.addView(row);
    }


    /**
     * Keeps only the elements that are JSON objects, in array order; optJSONObject yields null for
     * numbers, strings, nested arrays and JSON null, so those are skipped instead of failing. An
     * empty array gives an empty list.
     */
    private List<JSONObject> parseJsonObjects(JSONArray session) {
        int total = session.length();
        List<JSONObject> wrapped = new ArrayList<>();

        // until(0, total) is the half-open range 0 to total - 1, so the index never reaches the
        // length; its iterator is an IntIterator, which the cast below relies on.
        Iterable indices = RangesKt.until(0, total);
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            JSONObject current = session.optJSONObject(((IntIterator) iterator).nextInt());
            if (current != null) {
                wrapped.add(current);
            }
        }

        return wrapped;
    }

    /**
     * Reformats a date string from one decoded pattern, parsed with Locale.US, into another,
     * formatted with Locale.CHINA; when parsing throws, the input comes back unchanged so the
     * caller always has text to show.
     */
    private String formatDate(String value) {
        Object parsed;
        // Any Throwable from building the format or parsing is caught, including the
        // ParseException raised for text that does not match the pattern.
        try {
            SimpleDateFormat input = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            parsed = l_2.a(input.parse(value));
        } catch (Throwable th) {
            parsed = l_2.a(ResultKt.createFailure(th));
        }
        Date dateObj = (Date) (l_2.c(parsed) ? null : parsed);
        String formatted = null;
        if (dateObj != null) {
            formatted = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA).format(dateObj);
        }
        // formatted stays null unless a Date was obtained, and the raw value is returned in that
        // case.
        return formatted != null ? formatted : value;
    }


    /**
     * Either fills the header with placeholders and stops, when CityPreferences reports the stored
     * area as not valid, or starts one worker thread that fetches the lookup result for that area
     * and posts it back to the root view.
     */
    private void startBackgroundFetch(StatsBinding binding) {
        Context ctx = x1();
        CityPreferences prefs = CityPreferences.INSTANCE;
        String area = prefs.getArea(ctx);
        // This branch leaves requestSerial unchanged and starts no thread.
        if (!prefs.isAreaValid(ctx, area)) {
            binding.conditionIcon.setImageResource(Drawables.iconNone);
            binding.conditionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.percentText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.detailText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.extraText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Incremented before the thread starts and captured as serial: if the third fetch carries
        // 3 and another fetch starts before it finishes, requestSerial becomes 4 and the result
        // for 3 is dropped in showFetchedResult.
        int serial = ++requestSerial;
        new Thread(() -> {
            Object outcome;
            try {
                LookupCache cache = LookupCache.INSTANCE;
                Context appCtx = ctx.getApplicationContext();
                outcome = l_2.a(LookupCache.fetchResult$default(cache, appCtx, area, false, false, 12, null));
            } catch (Throwable th) {
                outcome = l_2.a(ResultKt.createFailure(th));
            }
            JSONObject result = (JSONObject) (l_2.c(outcome) ? null : outcome);
            // View.post queues showFetchedResult on the thread that owns the root view, because
            // widgets must not be changed from this worker; the binding, serial and area captured
            // at start go with it.
            binding.getRoot().post(() -> showFetchedResult(binding, serial, result, area));
        }).start();
    }

    // Only applies the result if it still belongs to the latest request on the current view.
    private void showFetchedResult(StatsBinding binding, int serial, JSONObject result, String area) {
        // All three conditions must hold; a binding other than the one the fetch started with, or
        // a serial that a newer fetch has replaced, means these views or this result are out of
        // date.
        if (!b0() || getBinding() != binding || serial != requestSerial) {
            return;
        }
        // Each lookup yields null for a null result or a missing key, so a failed fetch ends in
        // the current == null branch.
        JSONObject current = result != null ? result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        JSONArray days = result != null ? result.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        JSONObject firstDay = days != null ? days.optJSONObject(0) : null;
        JSONObject extra = result != null ? result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        // Without a current block only the icon and condition text change; percent, detail and
        // extra keep the placeholders refreshContent set before the fetch.
        if (current == null) {
            binding.conditionIcon.setImageResource(Drawables.iconNone);
            // The area has one decoded suffix removed, only when it ends with it, and a decoded
            // text appended.
            binding.conditionText.setText(StringsKt.removeSuffix(area, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        binding.conditionIcon.setImageResource(LookupCache.INSTANCE.pickRankLevel(
                current.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        // The first day's range is one field, a decoded separator, another field and a degree
        // sign, and each field falls back to a decoded default when it is missing.
        String range = new StringBuilder()
                .append(firstDay != null
                        ? firstDay.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : null)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(firstDay != null
                        ? firstDay.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : null)
                .append('\u00b0').toString();
        // The condition text and the range are kept only when non-blank and are joined with two
        // spaces, so a blank part leaves no stray separator.
        List<String> summaryParts = new ArrayList<>();
        for (Object part : CollectionsKt.listOf(new String[]{current.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), range})) {
            if (!StringsKt.isBlank((String) part)) {
                summaryParts.add((String) part);
            }
        }
        binding.conditionText.setText(CollectionsKt.joinToString(summaryParts, "  ", "", "", -1, "...", null));
        // A decoded prefix, one field of current (with a decoded default when missing) and a
        // percent sign.
        binding.percentText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                + current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + "%");
        // Holds the first field as is and the second only when non-blank; blank parts are dropped
        // and the rest run together with no separator, and a fully blank result shows a decoded
        // placeholder.
        String[] detailParts = new String[2];
        detailParts[0] = current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String secondPart = current.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(secondPart)) {
            secondPart = null;
        }
        String suffixed = secondPart != null ? secondPart + "" : null;
        detailParts[1] = suffixed == null ? "" : suffixed;
        List<String> nonBlankParts = new ArrayList<>();
        for (Object part : CollectionsKt.listOf(detailParts)) {
            if (!StringsKt.isBlank((String) part)) {
                nonBlankParts.add((String) part);
            }
        }
        String detail = CollectionsKt.joinToString(nonBlankParts, "", "", "", -1, "...", null);
        binding.detailText.setText(StringsKt.isBlank(detail) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : detail);
        // A missing extra object or field both end as an empty string and then as the placeholder.
        String extraValue = extra != null ? extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (extraValue == null) {
            extraValue = "";
        }
        binding.extraText.setText(StringsKt.isBlank(extraValue) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extraValue);
    }


    /**
     * Opens ComposeActivity; three click targets in setUpViews share it.
     */
    private void openMainScreen() {
        N1(new Intent(x1(), ComposeActivity.class));
    }

    // Splits 100% across the counts, handing the leftover points to the largest remainders.
    private List<Integer> computePercentages(List<Integer> counts) {
        int total = CollectionsKt.sumOfInt(counts);
        // A zero total returns zeros of the same length and also avoids dividing by zero below, so
        // [0, 0, 0, 0] gives [0, 0, 0, 0].
        if (total == 0) {
            int size = counts.size();
            ArrayList<Integer> result = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
                result.add(0);
            return result;
        }
        ArrayList<Double> exact = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(counts, 10));
        for (Integer count : counts) {
            // Exact percentage of each count as a double; counts [1, 1, 1] give 33.33 each.
            exact.add(count * 100.0 / total);
        }
        Collection<Integer> floored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exact, 10));
        for (Double share : exact) {
            // Flooring never overshoots, so the floors sum to at most 100 and the gap left is
            // smaller than the number of counts.
            floored.add((int) Math.floor(share));
        }
        List rounded = CollectionsKt.toMutableList(floored);
        // Indices are sorted by descending remainder and the first 100 - sum(floors) of them each
        // get one more point; sortedWith is stable, so equal remainders favour the lower index.
        // Trace: [1, 1, 1] floors to [33, 33, 33] with sum 99, and the one leftover point goes to
        // index 0, giving [34, 33, 33].
        Iterator leftover = CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.getIndices(exact), new PercentageComparator<>(exact, rounded)), 100 - CollectionsKt.sumOfInt(rounded))
                .iterator();
        while (leftover.hasNext()) {
            int index = ((Number) leftover.next()).intValue();
            rounded.set(index, ((Number) rounded.get(index)).intValue() + 1);
        }
        // When total is above 0, the returned values add up to exactly 100.
        return rounded;
    }


    /**
     * Returns a new array of the entries whose decoded date field starts with the current year
     * from Calendar and a hyphen, matched case-sensitively on the raw string; non-object elements
     * are dropped and order is kept.
     */
    private JSONArray filterCurrentYear(JSONArray session) {
        JSONArray yearEntries = new JSONArray();
        // Built on each call from the device's current calendar; an entry whose date has no hyphen
        // right after the year is excluded.
        String yearPrefix = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) + "-";

        Iterable<JSONObject> parsed = parseJsonObjects(session);
        List<JSONObject> currentYearEntries = new ArrayList<>();

        for (Object element : parsed) {
            String dateStr = ((JSONObject) element).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringsKt.startsWith(dateStr, yearPrefix, false)) {
                currentYearEntries.add((JSONObject) element);
            }
        }

        for (JSONObject entry : currentYearEntries) {
            yearEntries.put(entry);
        }

        return yearEntries;
    }


    /**
     * Rebuilds the whole screen from SearchHistory on each call; todayList and recentList lose all
     * their views before rows are added, and bindStatistics clears typeList the same way, so
     * repeated calls do not duplicate rows.
     */
    private void refreshContent() {
        StatsBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        Context context = x1();
        SearchHistory history = SearchHistory.instance;

        List<JSONObject> todayEntries = history.findEntries(context, history.currentDate());
        boolean hasToday = !todayEntries.isEmpty();
        JSONArray allEntries = history.getEntries(context);

        // Header texts are reset to placeholders before the fetch starts, so values from an
        // earlier run do not stay while the new lookup is pending.
        binding.dateText.setText(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA).format(new Date()));
        binding.conditionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.percentText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.detailText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.extraText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        startBackgroundFetch(binding);

        binding.todayList.removeAllViews();
        // todayList and addButton show exactly when today has entries; todayEmptyView takes their
        // place otherwise.
        binding.todayList.setVisibility(hasToday ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.todayEmptyView.setVisibility(hasToday ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.addButton.setVisibility(hasToday ? android.view.View.VISIBLE : android.view.View.GONE);

        for (JSONObject entry : todayEntries) {
            addRecordView(binding.todayList, entry);
        }

        List<JSONObject> allParsed = parseJsonObjects(allEntries);
        // DateDescComparator orders by the date string, descending, and TieBreakComparator breaks
        // equal dates by a numeric field, larger first; the first three fill recentList, or fewer
        // when history is shorter.
        List<JSONObject> sorted = CollectionsKt.sortedWith(allParsed,
                new TieBreakComparator<>(new DateDescComparator<>()));
        List<JSONObject> topThree = CollectionsKt.take(sorted, 3);
        binding.recentList.removeAllViews();
        for (JSONObject entry : topThree) {
            addRecordView(binding.recentList, entry);
        }

        JSONArray yearEntries = filterCurrentYear(allEntries);
        // Statistics are bound only when this year has at least one entry; otherwise yearEmptyView
        // replaces yearStatsView.
        boolean hasYearData = yearEntries.length() > 0;
        binding.yearEmptyView.setVisibility(hasYearData ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.yearStatsView.setVisibility(hasYearData ? android.view.View.VISIBLE : android.view.View.GONE);
        if (hasYearData) {
            bindStatistics(binding, yearEntries);
        }
    }

    /**
     * Counts this year's entries into rank and type buckets, then writes the top rank bucket and
     * its share, the bar, four share texts, three type items and a summary. It reads counts.get(0)
     * to get(3) by position, so stats must keep exactly four keys.
     */
    private void bindStatistics(StatsBinding binding, JSONArray yearEntries) {
        String champion;
        // linkedMapOf keeps insertion order, and that order settles ties for the winner and
        // decides which bucket feeds which segment and share text.
        Map<String, Integer> stats = MapsKt.linkedMapOf(
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        Iterator<JSONObject> entries = parseJsonObjects(yearEntries).iterator();
        while (entries.hasNext()) {
            JSONObject best = entries.next().optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String rankName = best != null ? best.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            if (rankName == null) {
                rankName = "";
            }
            // Entries without a best-rank object, or with a blank rank name, are not counted, so
            // total can be smaller than the number of entries.
            if (!StringsKt.isBlank(rankName)) {
                String sectionKey;
                // The substring tests run in order and the first match picks the section key: the
                // first decoded text, then the second, then a name containing neither of two
                // further texts, and anything left takes the last key.
                if (StringsKt.contains(rankName, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    sectionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringsKt.contains(rankName, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false)) {
                    sectionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (!StringsKt.contains(rankName, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.contains(rankName, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false)) {
                    sectionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    sectionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                stats.put(sectionKey, ((Number) MapsKt.getValue((Map) stats, sectionKey)).intValue() + 1);
            }
        }
        int total = CollectionsKt.sumOfInt(stats.values());
        Map.Entry<String, Integer> winner = null;
        for (Map.Entry<String, Integer> candidate : stats.entrySet()) {
            // The strict comparison keeps the first bucket with the largest count, so ties go to
            // the one inserted earlier; counts [2, 3, 3, 0] pick the second bucket.
            if (winner == null || winner.getValue() < candidate.getValue()) {
                winner = candidate;
            }
        }

        // With total 0 there is no champion, and a decoded placeholder name is shown instead.
        if (winner == null || (champion = winner.getKey()) == null || total <= 0) {
            champion = null;
        }
        String championName = champion != null ? champion : StringDecoder.decode(new byte[]{}, new byte[]{});
        // The rate is the winner's share rounded to the nearest integer: 3 of 8 is 37.5, which
        // roundToInt turns into 38. winner is non-null here because stats is never empty.
        int championRate = total != 0 ? MathKt.roundToInt((winner.getValue() * 100.0) / total) : 0;
        binding.topCategoryText.setText(championName);

        // The label and the rate switch to their empty-state texts when total is 0.
        binding.topCategoryLabel.setText(total == 0
                ? StringDecoder.decode(new byte[]{72, -21, -100, 106, -101, -53, 114, -87, 35, -96, -114, 12, -64, -55, 33, -14, 28, -33,
                        -55, 31, -86, -72, 58, -77, 68, -6, -79, 106, -117, -58, 114, -78, 9, -93, -100, 27}, new byte[]{})
                : StringDecoder.decode(new byte[]{-41, 82, 92, -13, 28, -86, 44, -75, -103, 13, 106, -94, 65, -93, 101, -54, -81, 105,
                        51, -78, 63, -7, 95, -88, -37, 71, 102, -13, 24, -117, 32, -120, -102, 15, 102, -126}, new byte[]{}));
        binding.topCategoryRate.setText(total == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : championRate + "%");
        int badge;
        // Each branch checks the name's hash first and then confirms with equals against one of
        // three decoded names; a name that fails either test gets iconNone.
        int hashCode = championName.hashCode();
        if (hashCode != 835893) {
            if (hashCode != 1214837) {
                if (hashCode == 1220417 && championName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    badge = Drawables.badgeTertiary;
                } else {
                    badge = Drawables.iconNone;
                }
            } else if (championName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                badge = Drawables.badgeSecondary;
            } else {
                badge = Drawables.iconNone;
            }
        } else if (championName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            badge = Drawables.badgePrimary;
        } else {
            badge = Drawables.iconNone;
        }

        binding.topCategoryIcon.setImageResource(badge);


        // counts keeps the map's order, so indices 0 to 3 line up with the four segments and the
        // four share texts; segments are sized by raw count, while the texts use percentages that
        // sum to 100.
        List<Integer> counts = CollectionsKt.toList(stats.values());
        List<Integer> percentages = computePercentages(counts);
        updateBarSegments(CollectionsKt.listOf(TuplesKt.to(binding.segmentFirst, counts.get(0)), TuplesKt.to(binding.segmentSecond, counts.get(1)),
                TuplesKt.to(binding.segmentThird, counts.get(2)),
                TuplesKt.to(binding.segmentFourth, counts.get(3))));
        binding.shareFirstText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + percentages.get(0) + "%");
        binding.shareSecondText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + percentages.get(1) + "%");
        binding.shareThirdText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + percentages.get(2) + "%");
        binding.shareFourthText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + percentages.get(3) + "%");

        // Another linked map; only an entry whose decoded type field exactly equals one of the six
        // keys is counted, and other values are ignored.
        Map<String, Integer> typeStats = MapsKt.linkedMapOf(
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        Iterator<JSONObject> typeEntries = parseJsonObjects(yearEntries).iterator();
        while (typeEntries.hasNext()) {
            JSONObject entry = typeEntries.next();
            String type = entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (typeStats.containsKey(type)) {
                typeStats.put(type, ((Number) MapsKt.getValue((Map) typeStats, type)).intValue() + 1);
            }
        }

        List<Map.Entry<String, Integer>> activeTypes = new ArrayList<>();
        // Buckets are sorted by count, descending, with the stable sort keeping insertion order on
        // ties, and zero-count buckets are dropped, so activeTypes holds zero to six entries.
        for (Map.Entry<String, Integer> typeEntry : CollectionsKt.sortedWith(typeStats.entrySet(), new ValueDescComparator<>())) {
            if (typeEntry.getValue() > 0) {
                activeTypes.add(typeEntry);
            }
        }

        binding.typeList.removeAllViews();
        // Always inflates three stat items whatever the number of active types; an empty slot
        // shows a decoded placeholder name and that position's empty-state label.
        for (int i = 0; i < 3; i++) {
            View item = LayoutInflater.from(x1()).inflate(LayoutIds.statItem, binding.typeList, false);
            Map.Entry<String, Integer> typeEntry = CollectionsKt.getOrNull(activeTypes, i);
            String typeName = typeEntry != null ? typeEntry.getKey() : null;
            ((TextView) item.findViewById(ViewIds.statNameText)).setText(typeName != null ? typeName : StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) item.findViewById(ViewIds.statLabelText)).setText(i == 0
                    ? (typeEntry == null
                    ? StringDecoder.decode(new byte[]{-8, -19, 9, -123, -6, 26, -73, 14, -98, -72, 49, -32}, new byte[]{})
                    : StringDecoder.decode(new byte[]{6, 100, -18, 58, 32, -72, -72, 16, 99, 29, -52, 92}, new byte[]{}))
                    : (i == 1
                    ? (typeEntry == null
                    ? StringDecoder.decode(new byte[]{81, 94, -20, -112, -7, -24, -76, -64, 55, 11, -44, -11}, new byte[]{})
                    : StringDecoder.decode(new byte[]{30, 86, 123, 22, -74, 10, -12, -43, 123, 31, 120, 112}, new byte[]{}))
                    : (typeEntry == null
                    ? StringDecoder.decode(new byte[]{-35, 28, -89, 28, -95, -1, -114, 110, -69, 73, -97, 121}, new byte[]{})
                    : StringDecoder.decode(new byte[]{-66, 64, 72, -75, 36, -121, 49, 71, -38, 9, 70, -46}, new byte[]{}))));
            binding.typeList.addView(item);
            // A Space follows only the first two items, giving two gaps between the three items.
            if (i < 2) {
                binding.typeList.addView(new Space(x1()), new LinearLayout.LayoutParams(N().getDimensionPixelSize(Dimens.spaceWidth), N().getDimensionPixelSize(Dimens.spaceHeight)));
            }
        }

        // The summary has three forms: a decoded text when no type was counted, one built around
        // the top type when exactly one was, and one naming the top two otherwise.
        binding.typeSummaryText.setText(activeTypes.isEmpty() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        :
                activeTypes.size() == 1 ?

                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + activeTypes.get(0).getKey()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            :

                        StringDecoder.decode(new byte[]{}, new byte[]{}) + activeTypes.get(0).getKey()
                                                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                                + activeTypes.get(1).getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Shows the non-empty segments of the bar; with no data at all only the third segment stays visible.
    private void updateBarSegments(List<? extends Pair<? extends ImageView, Integer>> segments) {
        StatsBinding binding = getBinding();
        // Returns without touching any segment when the binding is gone.
        if (binding == null) {
            return;
        }
        // anyPositive drives both visibility and weight: with data each segment is weighted by its
        // count, and without data only the fallback segment at index 2 shows, with weight 1.
        boolean anyPositive = false;
        for (Pair<? extends ImageView, Integer> segment : segments) {
            if (((Number) segment.getSecond()).intValue() > 0) {
                anyPositive = true;
                break;
            }
        }
        Iterable indices = CollectionsKt.getIndices(segments);
        ArrayList<Integer> visibleIndices = new ArrayList<>();
        for (Object index : indices) {
            int position = ((Number) index).intValue();
            // visibleIndices is never empty, since either some count is positive or index 2 is
            // added, which needs at least three segments; bindStatistics passes four.
            if (((Number) segments.get(position).getSecond()).intValue() > 0 || (!anyPositive && position == 2)) {
                visibleIndices.add(position);
            }
        }
        // The first visible segment gets the rounded cap and the last visible one's color tints
        // the track; counts [0, 5, 0, 2] give first 1 and last 3.
        int firstVisible = ((Number) CollectionsKt.first(visibleIndices)).intValue();
        int lastVisible = ((Number) CollectionsKt.last(visibleIndices)).intValue();
        // colors and icons are indexed by segment position, so they must stay in the same order as
        // the segments list.
        int[] colors = {Colors.segmentColorFirst, Colors.segmentColorSecond, Colors.segmentColorThird, Colors.segmentColorFourth};
        int[] icons = {Drawables.segmentIconFirst, Drawables.segmentIconSecond, Drawables.segmentIconThird, Drawables.segmentIconFourth};
        binding.segmentTrack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(x1(), colors[lastVisible])));
        int index = 0;
        int shown = 0;
        for (Pair<? extends ImageView, Integer> segment : segments) {
            ImageView view = segment.component1();
            int count = ((Number) segment.component2()).intValue();
            boolean visible = count > 0 || (!anyPositive && index == 2);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                // The tint is cleared first, so a segment that was the cap on an earlier run drops
                // its tint once it shows an icon.
                view.setBackgroundTintList(null);
                // Only the first visible segment gets the tinted cap background with no image;
                // each later one drops its background and shows its icon.
                if (index == firstVisible) {
                    view.setImageDrawable(null);
                    view.setBackgroundResource(Backgrounds.segmentCap);
                    view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(x1(), colors[index])));
                } else {
                    view.setBackground(null);
                    view.setImageResource(icons[index]);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                // A fixed width plus a weight: the LinearLayout shares out extra space by weight,
                // so counts [3, 1] widen the first segment more.
                params.width = N().getDimensionPixelSize(Dimens.segmentWidth);
                params.weight = anyPositive ? count : 1.0F;
                // Each shown segment after the first is pulled back by the overlap dimension
                // through a negative start margin so neighbours overlap; hidden segments do not
                // advance shown.
                params.setMarginStart(shown == 0 ? 0 : -N().getDimensionPixelSize(Dimens.segmentOverlap));
                view.setLayoutParams(params);
                shown++;
            }
            index++;
        }
    }

    @Override
    public void P0() {
        super.P0();
        // When W() is non-null, each P0 call rebuilds the screen from current history and starts a
        // new fetch.
        if (W() != null) {
            refreshContent();
        }
    }

    @Override
    public void setUpViews() {
        StatsBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        binding.composeButton.setOnClickListener(view -> openMainScreen());
        binding.addButton.setOnClickListener(view -> openMainScreen());
        binding.composeCard.setOnClickListener(view -> openMainScreen());
        binding.calendarButton.setOnClickListener(view -> N1(new Intent(x1(), CalendarActivity.class)));
        binding.historyButton.setOnClickListener(view -> N1(new Intent(x1(), WeeklyStatsCard.class)));
        refreshContent();
    }

    @Override
    public StatsBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflates with attachToRoot false, so the returned root is not added to group here.
        return StatsBinding.inflate(inflater, group, false);
    }
}
