/*
 * Builds a one-screen summary of the current year's search history. onViewReady loads the entries
 * from SearchHistory and keeps only those whose field read as date begins with the current year
 * and a dash. It derives two count maps from them: one over a fixed set of six categories, and one
 * over four fixed bands chosen from each entry's metadata group. Each bind method then finds its
 * container in the root view, clears it and refills it, so binding again does not stack views. The
 * helpers share the band constants, the seasonIndex quarter mapping and the category counter, and
 * the key order of the LinkedHashMaps they build decides the on-screen order of segments, rows and
 * labels.
 */
package app.collections;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.BaseActivity;

import kotlin.Pair;
import c5.l_2;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import strings.StringDecoder;

import dialog.Backgrounds;
import dialog.Colors;
import dialog.Dimens;
import dialog.DrawableIds;
import dialog.Drawables;
import dialog.LayoutIds;

import app.history.SearchHistory;

import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ResultKt;

/**
 * The layout is named by getLayoutId, and onViewReady receives a root view from which every bind
 * method looks up its own containers by id.
 */
public final class WeeklyStatsCard extends BaseActivity {

   /**
    * The four band constants are the keys of countBySeason's map and the only results of
    * seasonKey. They are also the values matched in the label, summary, heading and icon switches,
    * so all of these must use the same four strings.
    */
   private static final String bandFirst = StringDecoder.decode(new byte[] {}, new byte[] {});
   private static final String bandSecond = StringDecoder.decode(new byte[] {}, new byte[] {});
   private static final String bandThird = StringDecoder.decode(new byte[] {}, new byte[] {});
   private static final String bandFourth = StringDecoder.decode(new byte[] {}, new byte[] {});
   public static final WeeklyStatsCard.Companion Companion = new WeeklyStatsCard.Companion((DefaultConstructorMarker) null);
   /**
    * Names drawn for the highlight header. bindStreakHeader picks two different indices from this
    * list whenever there is any history.
    */
   private static final List<String> seasonNames = CollectionsKt.listOf(new String[] {});
   /**
    * Read once when the activity object is created. The year filter, the year text and the header
    * suffix therefore all use the same year, even if the screen stays open across a change of
    * year.
    */
   private final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

   // Percentages that always add up to 100, using the largest remainder method
   private final List<Integer> largestRemainderPercents(List<Integer> counts) {
      // Example: counts [1, 1, 1] give a total of 3 and exact shares of 33.33 each. The floors are
      // [33, 33, 33], summing to 99, so one point is handed out below.
      int total = CollectionsKt.sumOfInt(counts);
      // An all-zero or empty input would divide by zero below, so a list of zeros of the same
      // length is returned instead. That result sums to 0, not 100.
      if (total == 0) {
         int size = counts.size();
         ArrayList<Integer> zeros = new ArrayList<>(size);
         for (int i = 0; i < size; i++) {
            zeros.add(0);
         }
         return zeros;
      }
      ArrayList<Double> exact = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(counts, 10));
      for (Integer count : counts) {
         exact.add(count.intValue() * 100.0 / total);
      }
      ArrayList<Integer> floorValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exact, 10));
      for (Double value : exact) {
         floorValues.add((int) Math.floor(value.doubleValue()));
      }
      // A mutable copy of the floors, because chosen indices are incremented in place.
      List<Integer> floors = CollectionsKt.toMutableList(floorValues);
      // Orders indices by fractional remainder, largest first. floors is read here only during the
      // sort and is changed only after the sort is done.
      Comparator<Integer> byRemainderDescending = (first, second) -> Double.compare(
            exact.get(second) - floors.get(second), exact.get(first) - floors.get(first));
      // The shortfall, 100 minus the floor sum, decides how many indices receive one extra point
      // each. In the [1, 1, 1] example all remainders tie, and the stable sort keeps index order,
      // giving [34, 33, 33].
      Iterator iterator = CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.getIndices(exact), byRemainderDescending), 100 - CollectionsKt.sumOfInt(floors)).iterator();
      while (iterator.hasNext()) {
         int index = ((Number) iterator.next()).intValue();
         floors.set(index, floors.get(index).intValue() + 1);
      }
      return floors;
   }

   /**
    * Returns each object's value for one fixed key, in array order, skipping blank values.
    * org.json's optString yields an empty string for a missing key, so objects without the key are
    * skipped as well.
    */
   private final List<String> collectNonBlankValues(JSONArray historyArray) {
      ArrayList<String> values = new ArrayList<>();
      for (JSONObject object : toJsonObjects(historyArray)) {
         String value = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
         if (StringsKt.isBlank(value)) {
            value = null;
         }
         if (value != null) {
            values.add(value);
         }
      }
      return values;
   }

   /**
    * Keeps only objects whose string field starts with the current year followed by a dash,
    * compared case-sensitively. Non-object elements and objects without that field are dropped.
    */
   private final JSONArray filterByCurrentYear(JSONArray historyArray) {
      JSONArray result = new JSONArray();
      // The prefix includes the dash, so a value that only begins with the same digits as the year
      // but continues differently does not match.
      String prefix = currentYear + "-";
      int length = historyArray.length();
      for (int i = 0; i < length; i++) {
         JSONObject object = historyArray.optJSONObject(i);
         if (object != null) {
            String date = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (StringsKt.startsWith(date, prefix, false)) {
               result.put(object);
            }
         }
      }
      return result;
   }

   /**
    * Fills three header texts. With no history, both highlight texts get fixed strings; otherwise
    * they get two distinct random names from seasonNames. The year text always ends with
    * currentYear.
    */
   private final void bindStreakHeader(View root, int totalSearches) {
      TextView firstText = (TextView) root.findViewById(DrawableIds.highlightFirstText);
      TextView secondText = (TextView) root.findViewById(DrawableIds.highlightSecondText);
      CharSequence secondValue;
      if (totalSearches == 0) {
         firstText.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
         secondValue = StringDecoder.decode(new byte[] {}, new byte[] {});
      } else {
         Random.Default random = Random.Default;
         List<String> names = seasonNames;
         // Example with five names and firstIndex 3: the offset 1 + nextInt(4) lies between 1 and
         // 4, so secondIndex is one of 4, 0, 1 or 2 and never 3. Random.nextInt(bound) needs bound
         // > 0, so this branch needs at least two names.
         int firstIndex = random.nextInt(names.size());
         // A second, different entry from the same list
         int secondIndex = (firstIndex + 1 + random.nextInt(names.size() - 1)) % names.size();
         firstText.setText(names.get(firstIndex));
         secondValue = names.get(secondIndex);
      }
      secondText.setText(secondValue);
      ((TextView) root.findViewById(DrawableIds.highlightYearText))
            .setText(StringDecoder.decode(new byte[] {}, new byte[] {}) + currentYear);
   }

   /**
    * Adds two stat rows to the milestone container, separated by a spacer. The first shows the
    * oldest entry among those whose field equals a fixed value; the second shows the quarter with
    * the most matching entries, as found by mostFrequentPair.
    */
   private final void bindOldestEntryRows(View root, JSONArray historyArray) {
      LinearLayout container = (LinearLayout) root.findViewById(DrawableIds.milestoneContainer);
      container.removeAllViews();
      ArrayList<JSONObject> matching = new ArrayList<>();
      for (JSONObject object : toJsonObjects(historyArray)) {
         // Exact, case-sensitive string equality; an entry lacking the key compares as an empty
         // string.
         if (Intrinsics.areEqual(object.optString(StringDecoder.decode(new byte[] {}, new byte[] {})),
               StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            matching.add(object);
         }
      }
      // Linear scan for the minimum by string comparison. An earlier entry is replaced only by a
      // strictly smaller value, so among equal values the first in array order wins. String order
      // matches time order only when the stored values sort that way.
      Iterator<JSONObject> iterator = matching.iterator();
      JSONObject oldest;
      if (!iterator.hasNext()) {
         oldest = null;
      } else {
         oldest = iterator.next();
         if (iterator.hasNext()) {
            String oldestDate = oldest.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            do {
               JSONObject candidate = iterator.next();
               String candidateDate = candidate.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
               if (oldestDate.compareTo(candidateDate) > 0) {
                  oldest = candidate;
                  oldestDate = candidateDate;
               }
            } while (iterator.hasNext());
         }
      }
      String title = StringDecoder.decode(new byte[] {}, new byte[] {});
      String dateText = null;
      // formatDate returns its input when parsing fails, so the fallback text below applies only
      // when no entry matched at all.
      if (oldest != null) {
         dateText = formatDate(oldest.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
      }
      if (dateText == null) {
         dateText = StringDecoder.decode(new byte[] {}, new byte[] {});
      }
      String detail;
      // The detail joins the band summary of the oldest entry's metadata group with a fixed
      // suffix. A missing metadata object is treated as an empty group and still goes through
      // seasonKey, so some band summary is always shown.
      if (oldest != null) {
         JSONObject metadata = oldest.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
         String group = null;
         if (metadata != null) {
            group = metadata.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
         }
         detail = new StringBuilder().append(seasonSummary(seasonKey(group == null ? "" : group)))
               .append(StringDecoder.decode(new byte[] {}, new byte[] {})).toString();
      } else {
         detail = StringDecoder.decode(new byte[] {}, new byte[] {});
      }
      addStatRow(container, title, dateText, detail, Drawables.iconFirstRecord);
      // Spacer between the two rows, sized from dimension resources.
      container.addView(new Space(this), new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(Dimens.statRowGap),
            getResources().getDimensionPixelSize(Dimens.gapHeight)));
      Pair<String, String> peak = mostFrequentPair(historyArray);
      String peakTitle = StringDecoder.decode(new byte[] {}, new byte[] {});
      String value;
      // Each half of the pair falls back to a fixed text when mostFrequentPair returns null, which
      // happens when no entry was counted in any quarter.
      if (peak == null || (value = peak.getFirst()) == null) {
         value = StringDecoder.decode(new byte[] {}, new byte[] {});
      }
      String peakDetail;
      if (peak == null || (peakDetail = peak.getSecond()) == null) {
         peakDetail = StringDecoder.decode(new byte[] {}, new byte[] {});
      }
      addStatRow(container, peakTitle, value, peakDetail, Drawables.iconPeakPeriod);
   }

   /**
    * Always adds exactly three item views, one per rank slot, with spacers between them. It then
    * writes a summary naming the top one or two categories that have positive counts.
    */
   private final void bindTopThree(View root, LinkedHashMap<String, Integer> counts) {
      ViewGroup container = (LinearLayout) root.findViewById(DrawableIds.topCategoryContainer);
      container.removeAllViews();
      // The sort is stable, so categories with equal counts keep countByCategory's key order.
      Comparator<Map.Entry<String, Integer>> byCountDescending = (first, second) -> second.getValue().compareTo(first.getValue());
      List sortedItems = CollectionsKt.sortedWith(counts.entrySet(), byCountDescending);
      for (int i = 0; i < 3; i++) {
         View itemView = LayoutInflater.from(this).inflate(LayoutIds.itemTopCategory, container, false);
         Map.Entry entry = (Map.Entry) CollectionsKt.getOrNull(sortedItems, i);
         // A category with a zero count is treated like an empty slot, so that slot shows the
         // fallback name and the empty-slot rank text.
         if (entry != null && ((Number) entry.getValue()).intValue() <= 0) {
            entry = null;
         }
         TextView nameText = (TextView) itemView.findViewById(DrawableIds.topCategoryName);
         String name;
         if (entry == null || (name = (String) entry.getKey()) == null) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
         }
         nameText.setText(name);
         TextView rankText = (TextView) itemView.findViewById(DrawableIds.topCategoryRank);
         String rank;
         if (i == 0) {
            // Each rank slot has two texts: one for a filled slot and one for an empty slot.
            rank = entry == null
                  ? StringDecoder.decode(new byte[] {-1, -95, -57, -82, -105, 23, 93, -113, -103, -12, -1, -53}, new byte[] {})
                  : StringDecoder.decode(new byte[] {57, -125, 74, -116, 108, -88, -105, 122, 92, -6, 104, -22}, new byte[] {});
         } else if (i == 1) {
            rank = entry == null
                  ? StringDecoder.decode(new byte[] {122, 66, -50, -77, -11, 100, -44, -30, 28, 23, -10, -42}, new byte[] {})
                  : StringDecoder.decode(new byte[] {42, 61, 31, -35, -78, -66, -45, 81, 79, 116, 28, -69}, new byte[] {});
         } else {
            rank = entry == null
                  ? StringDecoder.decode(new byte[] {93, 95, -109, 114, -13, 107, 24, -21, 59, 10, -85, 23}, new byte[] {})
                  : StringDecoder.decode(new byte[] {78, -9, 45, 31, 93, -106, -74, 5, 42, -66, 35, 120}, new byte[] {});
         }
         rankText.setText(rank);
         container.addView(itemView);
         // Spacers go only between items, after the first and the second.
         if (i < 2) {
            container.addView(new Space(this), new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(Dimens.cardGap),
                  getResources().getDimensionPixelSize(Dimens.gapHeight)));
         }
      }
      // Collects all categories with positive counts, in count order; only the first two are used
      // in the summary.
      ArrayList<Map.Entry> topCategories = new ArrayList<>();
      for (Object item : sortedItems) {
         Map.Entry entry = (Map.Entry) item;
         if (((Number) entry.getValue()).intValue() > 0) {
            topCategories.add(entry);
         }
      }
      TextView summaryText = (TextView) root.findViewById(DrawableIds.topCategorySummary);
      String summary;
      if (topCategories.isEmpty()) {
         summary = StringDecoder.decode(new byte[] {}, new byte[] {});
      } else {
         StringBuilder builder;
         String suffix;
         // A single category uses a one-name sentence; two or more name the first two in count
         // order.
         if (topCategories.size() == 1) {
            builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            builder.append((String) topCategories.get(0).getKey());
            suffix = StringDecoder.decode(new byte[] {}, new byte[] {});
         } else {
            builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            builder.append((String) topCategories.get(0).getKey());
            builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            builder.append((String) topCategories.get(1).getKey());
            suffix = StringDecoder.decode(new byte[] {}, new byte[] {});
         }
         summary = builder.append(suffix).toString();
      }
      summaryText.setText(summary);
   }

   /**
    * Adds one row per category, in the key order of counts. Each row shows the name and percent
    * tinted by categoryColor, plus a filled bar whose width is set after layout.
    */
   private final void bindBarRows(View root, LinkedHashMap<String, Integer> counts, int total) {
      ViewGroup container = (LinearLayout) root.findViewById(DrawableIds.categoryBarContainer);
      container.removeAllViews();
      for (Map.Entry<String, Integer> entry : counts.entrySet()) {
         String key = entry.getKey();
         int value = entry.getValue().intValue();
         View rowView = LayoutInflater.from(this).inflate(LayoutIds.itemCategoryBar, container, false);
         int itemColor = categoryColor(key);
         // total comes from the caller. onViewReady passes the number of filtered entries, which
         // includes entries whose category is not among the counted keys, so the row percents need
         // not add up to 100. Example: 3 of 8 gives 37.5, rounded to 38.
         int percent = percentOf(value, total);
         TextView nameText = (TextView) rowView.findViewById(DrawableIds.categoryBarName);
         nameText.setText(key);
         nameText.setTextColor(ContextCompat.getColor(this, itemColor));
         TextView percentText = (TextView) rowView.findViewById(DrawableIds.categoryBarPercent);
         percentText.setText(percent + "%");
         percentText.setTextColor(ContextCompat.getColor(this, itemColor));
         FrameLayout barContainer = (FrameLayout) rowView.findViewById(DrawableIds.categoryBarTrack);
         View barFill = rowView.findViewById(DrawableIds.categoryBarFill);
         // A new rounded rectangle per row, colored from that row's category.
         GradientDrawable drawable = new GradientDrawable();
         drawable.setShape(GradientDrawable.RECTANGLE);
         drawable.setCornerRadius(getResources().getDimension(Dimens.barCornerRadius));
         drawable.setColor(ContextCompat.getColor(this, itemColor));
         barFill.setBackground(drawable);
         // The bar width depends on the container width, known only after layout
         barContainer.post(() -> updateBarWidth(total, barContainer, value, this, barFill));
         container.addView(rowView);
      }
   }

   /**
    * Runs from the posted task, after barContainer has a measured width. Example: a 400 px
    * container with value 3 and total 8 gives round(150) = 150 px. A nonzero value whose share
    * rounds below spacingSmall is raised to that size, the result is capped at the container
    * width, and a zero value collapses the fill to 0.
    */
   private static final void updateBarWidth(int total, FrameLayout barContainer, int value, WeeklyStatsCard activity, View barFill) {
      int width = total == 0 ? 0 : MathKt.roundToInt((float) barContainer.getWidth() * value / total);
      int minWidth = activity.getResources().getDimensionPixelSize(Dimens.spacingSmall);
      ViewGroup.LayoutParams params = barFill.getLayoutParams();
      params.width = value != 0 ? RangesKt.coerceAtMost(Math.max(minWidth, width), barContainer.getWidth()) : 0;
      barFill.setLayoutParams(params);
   }

   /**
    * Lays out label/value cells two per row. Even indices go to column 0 and odd indices to column
    * 1, and each column has weight 1 with zero width, so the two columns share the width equally.
    */
   private final void bindGridItems(View root, JSONArray historyArray) {
      ViewGroup gridLayout = (GridLayout) root.findViewById(DrawableIds.detailGrid);
      gridLayout.removeAllViews();
      Iterator iterator = CollectionsKt.listOf(new Pair[] {}).iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Pair item = (Pair) iterator.next();
         String label = (String) item.component1();
         String value = (String) item.component2();
         View itemView = LayoutInflater.from(this).inflate(LayoutIds.itemDetailCell, gridLayout, false);
         ((TextView) itemView.findViewById(DrawableIds.detailCellLabel)).setText(label);
         ((TextView) itemView.findViewById(DrawableIds.detailCellValue)).setText(value);
         int margin = getResources().getDimensionPixelSize(Dimens.spacingSmall);
         GridLayout.LayoutParams params = new GridLayout.LayoutParams();
         params.width = 0;
         params.height = getResources().getDimensionPixelSize(Dimens.detailCellHeight);
         int column = index % 2;
         params.columnSpec = GridLayout.spec(column, 1.0F);
         // Left cells get a right margin and right cells a left margin, giving a gap of twice
         // spacingSmall between the columns. Every cell gets a bottom margin of the same size to
         // separate rows.
         params.setMargins(column == 0 ? 0 : margin, 0, column == 0 ? margin : 0, margin);
         itemView.setLayoutParams(params);
         gridLayout.addView(itemView);
         index++;
      }
   }

   /**
    * Builds three insight rows. The first two cover the two largest band groups and their dominant
    * category; the third is a trend row comparing the dominant category of quarters 0–1 with that
    * of quarters 2–3.
    */
   private final void bindSummaryRows(View root, JSONArray historyArray) {
      LinearLayout summaryRoot = (LinearLayout) root.findViewById(DrawableIds.insightContainer);
      summaryRoot.removeAllViews();
      // Entries whose metadata group is missing or blank are excluded before grouping, the same
      // rule countBySeason uses.
      ArrayList<JSONObject> groupedEntries = new ArrayList<>();
      for (JSONObject object : toJsonObjects(historyArray)) {
         JSONObject metadata = object.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
         String group = null;
         if (metadata != null) {
            group = metadata.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
         }
         if (group == null) {
            group = "";
         }
         if (!StringsKt.isBlank(group)) {
            groupedEntries.add(object);
         }
      }
      // The LinkedHashMap keeps bands in the order they are first met. Combined with the stable
      // size sort, equal-sized groups stay in that order.
      Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
      for (JSONObject object : groupedEntries) {
         JSONObject metadata = object.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
         String group;
         if (metadata != null) {
            group = metadata.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
         } else {
            group = null;
         }
         if (group == null) {
            group = "";
         }
         String key = seasonKey(group);
         List<JSONObject> members = groups.get(key);
         if (members == null) {
            members = new ArrayList<>();
            groups.put(key, members);
         }
         members.add(object);
      }
      Comparator<Map.Entry<String, List<JSONObject>>> bySizeDescending =
            (first, second) -> Integer.compare(second.getValue().size(), first.getValue().size());
      List sortedGroups = CollectionsKt.sortedWith(groups.entrySet(), bySizeDescending);
      // Always adds two rows. When fewer than two bands are present, each absent group yields a
      // default row with the default icon.
      for (int i = 0; i < 2; i++) {
         Map.Entry<String, List<JSONObject>> entry = (Map.Entry<String, List<JSONObject>>) CollectionsKt.getOrNull(sortedGroups, i);
         if (entry == null) {
            addInfoRow(summaryRoot, Drawables.iconGroupDefault,
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}));
         } else {
            String dominantLabel = dominantKey(entry.getValue());
            int iconRes = seasonIconRes(entry.getKey());
            String detailText;
            // dominantKey returns null when no entry in the group has a counted category. In that
            // case the row shows the heading followed by a fixed text only.
            if (dominantLabel != null) {
               detailText = seasonHeading(entry.getKey()) + StringDecoder.decode(new byte[] {}, new byte[] {}) + dominantLabel
                     + StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
               detailText = seasonHeading(entry.getKey()) + StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            addInfoRow(summaryRoot, iconRes, detailText, seasonLabel(entry.getKey()));
         }
      }
      // Quarters 0 and 1 from seasonIndex form the first half and quarters 2 and 3 the second.
      // Entries whose field has no valid month get -1 and fall into neither half.
      ArrayList<JSONObject> firstHalfEntries = new ArrayList<>();
      for (JSONObject object : toJsonObjects(historyArray)) {
         int quarter = seasonIndex(object.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
         if (quarter >= 0 && quarter < 2) {
            firstHalfEntries.add(object);
         }
      }
      String earlyDominant = dominantKey(firstHalfEntries);
      ArrayList<JSONObject> secondHalfEntries = new ArrayList<>();
      for (JSONObject object : toJsonObjects(historyArray)) {
         int quarter = seasonIndex(object.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
         if (2 <= quarter && quarter < 4) {
            secondHalfEntries.add(object);
         }
      }
      String lateDominant = dominantKey(secondHalfEntries);
      // If both halves lack a dominant category, a fixed text is shown. Otherwise the later half's
      // category comes first and the earlier half's second, each replaced by a fallback text when
      // null.
      addInfoRow(summaryRoot, Drawables.iconTrend,
            earlyDominant == null && lateDominant == null
                  ? StringDecoder.decode(new byte[] {}, new byte[] {})
                  : new StringBuilder()
                        .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .append(lateDominant == null ? StringDecoder.decode(new byte[] {}, new byte[] {}) : lateDominant)
                        .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .append(earlyDominant == null ? StringDecoder.decode(new byte[] {}, new byte[] {}) : earlyDominant)
                        .toString(),
            StringDecoder.decode(new byte[] {}, new byte[] {}));
   }

   /**
    * Adds four quarter items, one for each seasonIndex value from 0 to 3. Each shows how many
    * entries fall in that quarter and up to two of its most frequent categories.
    */
   private final void bindWeekdayColumns(View root, JSONArray historyArray) {
      ViewGroup layoutRoot = (LinearLayout) root.findViewById(DrawableIds.quarterContainer);
      layoutRoot.removeAllViews();
      // These five lists are read by index i from 0 to 3, so each needs at least four entries.
      List<String> labels = CollectionsKt.listOf(new String[] {});
      List<String> titles = CollectionsKt.listOf(new String[] {});
      List<String> middleLabels = CollectionsKt.listOf(new String[] {});
      List<String> prefixes = CollectionsKt.listOf(new String[] {});
      List<String> suffixes = CollectionsKt.listOf(new String[] {});
      for (int i = 0; i < 4; i++) {
         ArrayList<JSONObject> bandEntries = new ArrayList<>();
         for (JSONObject object : toJsonObjects(historyArray)) {
            // The entries are rescanned for every quarter, so the array is walked four times.
            if (seasonIndex(object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}))) == i) {
               bandEntries.add(object);
            }
         }
         ArrayList<Map.Entry<String, Integer>> usedCategories = new ArrayList<>();
         for (Map.Entry<String, Integer> entry : countByCategory(bandEntries).entrySet()) {
            if (entry.getValue().intValue() > 0) {
               usedCategories.add(entry);
            }
         }
         Comparator<Map.Entry<String, Integer>> byCountDescending = (first, second) -> second.getValue().compareTo(first.getValue());
         // Stable sort, then take two, so ties keep countByCategory's key order. Zero counts were
         // removed first, so a quarter with no counted entries gets an empty categoryPart.
         Iterable topEntries = CollectionsKt.take(CollectionsKt.sortedWith(usedCategories, byCountDescending), 2);
         ArrayList<String> topCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topEntries, 10));
         for (Object item : topEntries) {
            topCategories.add((String) ((Map.Entry) item).getKey());
         }
         // joinToString is called with an empty separator, empty prefix and postfix, and a limit
         // of -1. At most two names are therefore concatenated as they are and are never
         // truncated.
         String categoryPart = topCategories.isEmpty() ? ""
               : StringDecoder.decode(new byte[] {}, new byte[] {})
                     + CollectionsKt.joinToString(topCategories, "", "", "", -1, "...", category -> category)
                     + StringDecoder.decode(new byte[] {}, new byte[] {});
         String itemText = prefixes.get(i)
               + StringDecoder.decode(new byte[] {}, new byte[] {})
               + middleLabels.get(i) + StringDecoder.decode(new byte[] {}, new byte[] {}) + bandEntries.size()
               + StringDecoder.decode(new byte[] {}, new byte[] {}) + categoryPart + ""
               + suffixes.get(i);
         View itemView = LayoutInflater.from(this).inflate(LayoutIds.itemQuarter, layoutRoot, false);
         TextView titleText = (TextView) itemView.findViewById(DrawableIds.quarterTitle);
         titleText.setText(titles.get(i));
         // Title backgrounds alternate: quarters 0 and 2 use the even background, quarters 1 and 3
         // the odd one.
         titleText.setBackgroundResource(i % 2 == 0 ? Drawables.bgQuarterEven : Drawables.bgQuarterOdd);
         ((TextView) itemView.findViewById(DrawableIds.quarterLabel)).setText(labels.get(i));
         ((TextView) itemView.findViewById(DrawableIds.quarterDetail)).setText(itemText);
         layoutRoot.addView(itemView);
      }
   }

   /**
    * Fills the overview card from the band counts. It shows the dominant band's summary, its
    * rounded percentage and its icon, then the four segment bars, and a largest-remainder
    * percentage under each segment.
    */
   private final void bindOverview(View root, LinkedHashMap<String, Integer> counts) {
      int totalSearches = CollectionsKt.sumOfInt(counts.values());
      // maxEntry keeps the first maximum, so ties go to the earlier band. With no history it
      // returns the first band with count 0; that is why the title and percent switch to fixed
      // texts when the total is 0, although the icon still comes from that band.
      Pair dominant = maxEntry(counts);
      String dominantLabel = seasonSummary((String) dominant.getFirst());
      // percentOf rounds each value on its own, so this figure can differ by one from the
      // largest-remainder figure below. Counts [1, 1, 1, 0] give 33 here but 34 under the first
      // segment.
      int dominantPercent = percentOf(((Number) dominant.getSecond()).intValue(), totalSearches);
      ((TextView) root.findViewById(DrawableIds.overviewTitle))
            .setText(totalSearches == 0 ? StringDecoder.decode(new byte[] {}, new byte[] {}) : dominantLabel);
      TextView descriptionText = (TextView) root.findViewById(DrawableIds.overviewDescription);
      String description;
      if (totalSearches == 0) {
         description = StringDecoder.decode(new byte[] {100, 124, -7, 57, 0, -67, 51, 68, 15, 55, -21, 95, 91, -65, 96, 31, 48, 72,
               -84, 76, 49, -50, 123, 94, 104, 109, -44, 57, 16, -80, 51, 95, 37, 52, -7, 72}, new byte[] {});
      } else {
         description = StringDecoder.decode(new byte[] {-95, -89, -79, 12, -64, 94, -90, -104, -17, -8, -121, 93, -99, 87, -17, -25,
               -39, -100, -34, 77, -29, 13, -43, -123, -83, -78, -117, 12, -60, 127, -86, -91, -20, -6, -117, 125}, new byte[] {});
      }
      descriptionText.setText(description);
      ((TextView) root.findViewById(DrawableIds.overviewPercent))
            .setText(totalSearches == 0 ? StringDecoder.decode(new byte[] {}, new byte[] {}) : dominantPercent + "%");
      ((ImageView) root.findViewById(DrawableIds.overviewIcon)).setImageResource(seasonIconRes((String) dominant.getFirst()));
      // Reads positions 0 to 3, relying on countBySeason's map holding exactly four bands in a
      // fixed order; segment i shows band i.
      List values = CollectionsKt.toList(counts.values());
      View segmentBar = root.findViewById(DrawableIds.segmentBar);
      applySegmentBars((LinearLayout) segmentBar,
            (List) CollectionsKt.listOf(new Pair[] {TuplesKt.to(root.findViewById(DrawableIds.segmentFirst), values.get(0)),
                  TuplesKt.to(root.findViewById(DrawableIds.segmentSecond), values.get(1)),
                  TuplesKt.to(root.findViewById(DrawableIds.segmentThird), values.get(2)),
                  TuplesKt.to(root.findViewById(DrawableIds.segmentFourth), values.get(3))}));
      List percentages = largestRemainderPercents(values);
      ((TextView) root.findViewById(DrawableIds.segmentFirstPercent))
            .setText(StringDecoder.decode(new byte[] {}, new byte[] {}) + ((Number) percentages.get(0)).intValue() + "%");
      ((TextView) root.findViewById(DrawableIds.segmentSecondPercent))
            .setText(StringDecoder.decode(new byte[] {}, new byte[] {}) + ((Number) percentages.get(1)).intValue() + "%");
      ((TextView) root.findViewById(DrawableIds.segmentThirdPercent))
            .setText(StringDecoder.decode(new byte[] {}, new byte[] {}) + ((Number) percentages.get(2)).intValue() + "%");
      ((TextView) root.findViewById(DrawableIds.segmentFourthPercent))
            .setText(StringDecoder.decode(new byte[] {}, new byte[] {}) + ((Number) percentages.get(3)).intValue() + "%");
   }

   /**
    * Shows or hides each segment, highlights the first visible one, tints the whole bar with the
    * color of the last visible one, and weights widths by value. Example: values [0, 3, 0, 1] show
    * segments 1 and 3. Segment 1 gets the highlight background in color 1, segment 3 shows its
    * icon, the bar takes color 3, and the two share the leftover width in a 3 to 1 ratio.
    */
   private final void applySegmentBars(LinearLayout barsLayout, List<? extends Pair<? extends ImageView, Integer>> metrics) {
      boolean anyPositive = false;
      for (Pair<? extends ImageView, Integer> metric : metrics) {
         if (((Number) metric.getSecond()).intValue() > 0) {
            anyPositive = true;
            break;
         }
      }
      // Segments with a value are shown; with no values at all only the third one stays
      ArrayList<Integer> visibleIndices = new ArrayList<>();
      // visibleIndices is never empty. With any positive value it holds that index; otherwise
      // index 2 is added, which requires at least three metrics.
      for (Object item : CollectionsKt.getIndices(metrics)) {
         int index = ((Number) item).intValue();
         if (((Number) metrics.get(index).getSecond()).intValue() > 0 || (!anyPositive && index == 2)) {
            visibleIndices.add(index);
         }
      }
      int firstVisible = ((Number) CollectionsKt.first(visibleIndices)).intValue();
      int lastVisible = ((Number) CollectionsKt.last(visibleIndices)).intValue();
      // Both resource arrays have four slots and are indexed by segment position.
      int[] backgroundRes = {Colors.segmentFirstColor, Colors.segmentSecondColor, Colors.segmentThirdColor, Colors.segmentFourthColor};
      int[] iconRes = {Drawables.iconSegmentFirst, Drawables.iconSegmentSecond, Drawables.iconSegmentThird, Drawables.iconSegmentFourth};
      barsLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, backgroundRes[lastVisible])));
      int index = 0;
      int visibleCount = 0;
      for (Pair<? extends ImageView, Integer> metric : metrics) {
         ImageView segment = (ImageView) metric.component1();
         int value = ((Number) metric.component2()).intValue();
         boolean visible = value > 0 || (!anyPositive && index == 2);
         segment.setVisibility(visible ? View.VISIBLE : View.GONE);
         if (visible) {
            // The tint is cleared first, so a segment that is no longer first does not keep the
            // highlight tint from an earlier bind.
            segment.setBackgroundTintList(null);
            if (index == firstVisible) {
               segment.setImageDrawable(null);
               segment.setBackgroundResource(Backgrounds.segmentHighlight);
               segment.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, backgroundRes[index])));
            } else {
               segment.setBackground(null);
               segment.setImageResource(iconRes[index]);
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) segment.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(Dimens.segmentWidth);
            // With real values the weight is the count itself; when all values are zero, the
            // single visible segment gets weight 1.
            params.weight = anyPositive ? value : 1.0F;
            // Every visible segment after the first gets a negative start margin, so neighbours
            // overlap by segmentOverlap.
            params.setMarginStart(visibleCount == 0 ? 0 : -getResources().getDimensionPixelSize(Dimens.segmentOverlap));
            segment.setLayoutParams(params);
            visibleCount++;
         }
         index++;
      }
   }

   /**
    * Adds one legend item per number/label pair, with spacers after the first two. It then writes
    * a summary naming the dominant band's label, or a fixed text when all band counts are 0.
    */
   private final void bindLegend(View root, LinkedHashMap<String, Integer> counts) {
      ViewGroup legendLayout = (LinearLayout) root.findViewById(DrawableIds.legendContainer);
      legendLayout.removeAllViews();
      Iterator iterator = CollectionsKt.listOf(new Pair[] {}).iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Pair item = (Pair) iterator.next();
         int number = ((Number) item.component1()).intValue();
         String label = (String) item.component2();
         View itemView = LayoutInflater.from(this).inflate(LayoutIds.itemLegend, legendLayout, false);
         ((TextView) itemView.findViewById(DrawableIds.legendValue)).setText(String.valueOf(number));
         ((TextView) itemView.findViewById(DrawableIds.legendLabel)).setText(label);
         legendLayout.addView(itemView);
         if (index < 2) {
            legendLayout.addView(new Space(this), new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(Dimens.cardGap),
                  getResources().getDimensionPixelSize(Dimens.gapHeight)));
         }
         index++;
      }
      int total = CollectionsKt.sumOfInt(counts.values());
      Pair dominant = maxEntry(counts);
      ((TextView) root.findViewById(DrawableIds.legendSummary))
            .setText(total == 0 ? StringDecoder.decode(new byte[] {}, new byte[] {}) : seasonLabel((String) dominant.getFirst()));
   }

   // Month of a "year-month-..." date: 3-5 -> 0, 6-8 -> 1, 9-11 -> 2, 12-2 -> 3, otherwise -1
   private final int seasonIndex(String timestamp) {
      // Takes the text between the first and second dash: a value like "x-07-y" yields "07", which
      // parses as 7 and gives quarter 1. A value without a dash yields an empty string,
      // toIntOrNull returns null, and the result stays -1; a month outside 1 to 12 also stays -1.
      Integer month = StringsKt.toIntOrNull(StringsKt.substringBefore(StringsKt.substringAfter(timestamp, '-', ""), '-', ""));
      int quarter = -1;
      if (month != null) {
         int value = month;
         if (3 <= value && value < 6) {
            quarter = 0;
         } else if (6 <= value && value < 9) {
            quarter = 1;
         } else if (9 <= value && value < 12) {
            quarter = 2;
         } else if (value == 1 || value == 12 || value == 2) {
            quarter = 3;
         }
      }
      return quarter;
   }

   /**
    * Maps a band constant to its label. The switch on hashCode only narrows the candidates and
    * equals confirms the match, so any other string falls through to the default text.
    */
   private final String seasonLabel(String season) {
      switch (season.hashCode()) {
         case 3492756:
            if (!season.equals(bandSecond)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 3535235:
            if (!season.equals(bandFourth)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 94756405:
            if (!season.equals(bandThird)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 109799703:
            if (season.equals(bandFirst)) {
               return StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            break;
         default:
            break;
      }
      return StringDecoder.decode(new byte[] {}, new byte[] {});
   }

   /**
    * Tests substrings in a fixed order, case-sensitively. The first substring wins bandFirst and
    * the second wins bandSecond. Otherwise the result is bandThird if either of the last two
    * substrings appears, and bandFourth if neither does, so every input maps to one of the four
    * bands.
    */
   private final String seasonKey(String timeValue) {
      return StringsKt.contains(timeValue, StringDecoder.decode(new byte[] {}, new byte[] {}), false)
            ? bandFirst
            : StringsKt.contains(timeValue, StringDecoder.decode(new byte[] {}, new byte[] {}), false) ? bandSecond
            : !StringsKt.contains(timeValue, StringDecoder.decode(new byte[] {}, new byte[] {}), false)
                  && !StringsKt.contains(timeValue, StringDecoder.decode(new byte[] {}, new byte[] {}), false) ? bandFourth : bandThird;
   }

   /**
    * Starts all four bands at 0 in a fixed order, so the map always has four entries, even with no
    * history. Entries without metadata or with a blank group are not counted in any band.
    */
   private final LinkedHashMap<String, Integer> countBySeason(JSONArray historyArray) {
      Integer zero = 0;
      LinkedHashMap counts = MapsKt.linkedMapOf(new Pair[] {TuplesKt.to(bandFirst, zero), TuplesKt.to(bandSecond, zero),
            TuplesKt.to(bandThird, zero), TuplesKt.to(bandFourth, zero)});
      Iterator<JSONObject> iterator = toJsonObjects(historyArray).iterator();
      while (iterator.hasNext()) {
         JSONObject metadata = iterator.next().optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
         String group;
         if (metadata != null) {
            group = metadata.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
         } else {
            group = null;
         }
         if (group == null) {
            group = "";
         }
         if (!StringsKt.isBlank(group)) {
            String key = seasonKey(group);
            // getValue cannot miss here, because seasonKey only returns one of the four preloaded
            // keys.
            counts.put(key, ((Number) MapsKt.getValue(counts, key)).intValue() + 1);
         }
      }
      return counts;
   }

   /**
    * Uses the same hash-then-equals dispatch as seasonLabel, returning the band's summary text, or
    * a default text for any other string.
    */
   private final String seasonSummary(String seasonKey) {
      switch (seasonKey.hashCode()) {
         case 3492756:
            if (!seasonKey.equals(bandSecond)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 3535235:
            if (!seasonKey.equals(bandFourth)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 94756405:
            if (!seasonKey.equals(bandThird)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 109799703:
            if (seasonKey.equals(bandFirst)) {
               return StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            break;
         default:
            break;
      }
      return StringDecoder.decode(new byte[] {}, new byte[] {});
   }

   /**
    * Only three band constants are checked; bandFourth and any unknown string get
    * iconGroupDefault.
    */
   private final int seasonIconRes(String seasonKey) {
      switch (seasonKey.hashCode()) {
         case 3492756:
            if (seasonKey.equals(bandSecond)) {
               return Drawables.iconGroupSecond;
            }
            break;
         case 94756405:
            if (seasonKey.equals(bandThird)) {
               return Drawables.iconGroupThird;
            }
            break;
         case 109799703:
            if (seasonKey.equals(bandFirst)) {
               return Drawables.iconGroupFirst;
            }
            break;
         default:
            break;
      }
      return Drawables.iconGroupDefault;
   }

   /**
    * Returns a heading text per band, with the same dispatch and default as seasonLabel.
    */
   private final String seasonHeading(String band) {
      switch (band.hashCode()) {
         case 3492756:
            if (!band.equals(bandSecond)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 3535235:
            if (!band.equals(bandFourth)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 94756405:
            if (!band.equals(bandThird)) {
               break;
            }
            return StringDecoder.decode(new byte[] {}, new byte[] {});
         case 109799703:
            if (band.equals(bandFirst)) {
               return StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            break;
         default:
            break;
      }
      return StringDecoder.decode(new byte[] {}, new byte[] {});
   }

   /**
    * Inflates the row with the parent passed but not attached, so the parent's layout params
    * apply, then adds it. Title, value, detail and icon come straight from the caller.
    */
   private final void addStatRow(LinearLayout parent, String title, String metricValue, String detail, int iconRes) {
      View row = LayoutInflater.from(this).inflate(LayoutIds.itemStatRow, parent, false);
      ((TextView) row.findViewById(DrawableIds.statTitle)).setText(title);
      ((TextView) row.findViewById(DrawableIds.statValue)).setText(metricValue);
      ((TextView) row.findViewById(DrawableIds.statDetail)).setText(detail);
      ((ImageView) row.findViewById(DrawableIds.statIcon)).setImageResource(iconRes);
      parent.addView(row);
   }

   /**
    * Uses the same inflate-then-add pattern for an insight row. Callers pass the arguments in the
    * order icon, main text, subtitle.
    */
   private final void addInfoRow(LinearLayout parent, int iconRes, String detail, String subtitle) {
      View row = LayoutInflater.from(this).inflate(LayoutIds.itemInsightRow, parent, false);
      ((ImageView) row.findViewById(DrawableIds.insightIcon)).setImageResource(iconRes);
      ((TextView) row.findViewById(DrawableIds.insightText)).setText(detail);
      ((TextView) row.findViewById(DrawableIds.insightSubtitle)).setText(subtitle);
      parent.addView(row);
   }

   /**
    * Collects the array elements that are JSON objects, in index order. optJSONObject returns null
    * for other elements, which are skipped.
    */
   private final List<JSONObject> toJsonObjects(JSONArray historyArray) {
      Iterable indices = RangesKt.until(0, historyArray.length());
      ArrayList<JSONObject> objects = new ArrayList<>();
      Iterator iterator = indices.iterator();
      while (iterator.hasNext()) {
         JSONObject object = historyArray.optJSONObject(((IntIterator) iterator).nextInt());
         if (object != null) {
            objects.add(object);
         }
      }
      return objects;
   }

   // Reformats a date string, falling back to the input when it cannot be parsed
   private final String formatDate(String rawTime) {
      // Parses with one pattern in Locale.US and formats with another pattern in Locale.CHINA. New
      // formatters are created on every call. DateFormat.parse reads from the start of the text
      // and need not consume all of it.
      Object result;
      try {
         result = l_2.a(new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.US).parse(rawTime));
      } catch (Throwable e) {
         result = l_2.a(ResultKt.createFailure(e));
      }
      Date parsed = (Date) (l_2.c(result) ? null : result);
      String formatted = null;
      if (parsed != null) {
         formatted = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.CHINA).format(parsed);
      }
      // When parsing does not produce a date, the input is returned unchanged, never null.
      return formatted != null ? formatted : rawTime;
   }

   /**
    * Returns the key and count of the first entry with the highest count. A later entry replaces
    * it only when its count is strictly greater, so ties keep map order. A non-empty map always
    * yields a result.
    */
   private final <K> Pair<K, Integer> maxEntry(LinkedHashMap<K, Integer> counts) {
      Iterator<Map.Entry<K, Integer>> iterator = counts.entrySet().iterator();
      Map.Entry<K, Integer> best;
      if (!iterator.hasNext()) {
         best = null;
      } else {
         best = iterator.next();
         if (iterator.hasNext()) {
            int bestValue = best.getValue().intValue();
            do {
               Map.Entry<K, Integer> candidate = iterator.next();
               int candidateValue = candidate.getValue().intValue();
               if (bestValue < candidateValue) {
                  best = candidate;
                  bestValue = candidateValue;
               }
            } while (iterator.hasNext());
         }
      }
      if (best == null) {
         Set<Map.Entry<K, Integer>> entries = counts.entrySet();
         best = (Map.Entry<K, Integer>) CollectionsKt.first(entries);
      }
      return TuplesKt.to(best.getKey(), best.getValue());
   }

   /**
    * Counts the given entries by category and returns the first category with the highest positive
    * count, in countByCategory's key order. Returns null when none of the entries has a counted
    * category.
    */
   private final String dominantKey(List<? extends JSONObject> entries) {
      ArrayList<Map.Entry<String, Integer>> usedCategories = new ArrayList<>();
      for (Map.Entry<String, Integer> entry : countByCategory(entries).entrySet()) {
         if (entry.getValue().intValue() > 0) {
            usedCategories.add(entry);
         }
      }
      Iterator<Map.Entry<String, Integer>> iterator = usedCategories.iterator();
      Map.Entry<String, Integer> best;
      if (!iterator.hasNext()) {
         best = null;
      } else {
         best = iterator.next();
         if (iterator.hasNext()) {
            int bestValue = best.getValue().intValue();
            do {
               Map.Entry<String, Integer> candidate = iterator.next();
               int candidateValue = candidate.getValue().intValue();
               if (bestValue < candidateValue) {
                  best = candidate;
                  bestValue = candidateValue;
               }
            } while (iterator.hasNext());
         }
      }
      return best != null ? best.getKey() : null;
   }

   /**
    * Takes the smallest non-blank value by string order and reformats it, or returns a fixed text
    * when there are no values. Because formatDate returns its input on failure, an unparseable
    * value is shown as stored.
    */
   private final String firstDate(JSONArray historyArray) {
      String value = (String) CollectionsKt.minOrNull(collectNonBlankValues(historyArray));
      if (value != null) {
         String formatted = formatDate(value);
         if (formatted != null) {
            return formatted;
         }
      }
      return StringDecoder.decode(new byte[] {}, new byte[] {});
   }

   /**
    * Same as firstDate, but with the largest value by string order.
    */
   private final String lastDate(JSONArray historyArray) {
      String value = (String) CollectionsKt.maxOrNull(collectNonBlankValues(historyArray));
      if (value != null) {
         String formatted = formatDate(value);
         if (formatted != null) {
            return formatted;
         }
      }
      return StringDecoder.decode(new byte[] {}, new byte[] {});
   }

   // Longest run of dates exactly one day apart
   private final int longestStreak(JSONArray historyArray) {
      // One formatter is reused for every value in the loop. Values it cannot parse are dropped
      // from the time list.
      DateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.US);
      ArrayList<Long> times = new ArrayList<>();
      for (String value : collectNonBlankValues(historyArray)) {
         Object result;
         try {
            Date date = formatter.parse(value);
            result = l_2.a(date != null ? Long.valueOf(date.getTime()) : null);
         } catch (Throwable e) {
            result = l_2.a(ResultKt.createFailure(e));
         }
         Long time = (Long) (l_2.c(result) ? null : result);
         if (time != null) {
            times.add(time);
         }
      }
      // Duplicates are removed before sorting, so the same instant twice neither breaks nor
      // extends a run. Example: days d, d, d+1, d+2, d+5 become d, d+1, d+2, d+5 and give 3.
      List sortedDates = CollectionsKt.sorted(CollectionsKt.distinct(times));
      if (sortedDates.isEmpty()) {
         return 0;
      }
      int size = sortedDates.size();
      int maxStreak = 1;
      int streak = 1;
      for (int i = 1; i < size; i++) {
         // Only a gap of exactly 86,400,000 ms extends the run; any other gap resets it to 1. A
         // single value gives 1, and no values give 0.
         if (((Number) sortedDates.get(i)).longValue() - ((Number) sortedDates.get(i - 1)).longValue() == 86400000L) {
            streak++;
         } else {
            streak = 1;
         }
         maxStreak = Math.max(maxStreak, streak);
      }
      return maxStreak;
   }

   /**
    * Maps a category name to a color resource by hash, then equals. Names that match no case get
    * categoryDefaultColor.
    */
   private final int categoryColor(String category) {
      switch (category.hashCode()) {
         case 780251:
            if (!category.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
               break;
            }
            return Colors.categoryFirstColor;
         case 836297:
            if (!category.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
               break;
            }
            return Colors.segmentFirstColor;
         case 887725:
            if (!category.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
               break;
            }
            return Colors.categoryThirdColor;
         case 1226832:
            if (!category.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
               break;
            }
            return Colors.categoryFourthColor;
         case 1236974:
            if (!category.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
               break;
            }
            return Colors.categoryFifthColor;
         default:
            break;
      }
      return Colors.categoryDefaultColor;
   }

   /**
    * Preloads six category keys at 0 in a fixed order, so the map's order, and every tie-break
    * that depends on it, is the same on each call.
    */
   private final LinkedHashMap<String, Integer> countByCategory(List<? extends JSONObject> entries) {
      Integer zero = 0;
      LinkedHashMap counts = MapsKt.linkedMapOf(new Pair[] {
            TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}), zero),
            TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}), zero),
            TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}), zero),
            TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}), zero),
            TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}), zero),
            TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}), zero)});
      Iterator<? extends JSONObject> iterator = entries.iterator();
      while (iterator.hasNext()) {
         String category = iterator.next().optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
         // Entries whose category string is not one of the preloaded keys are ignored, which keeps
         // the map to its fixed keys and guarantees that getValue finds the key.
         if (counts.containsKey(category)) {
            counts.put(category, ((Number) MapsKt.getValue(counts, category)).intValue() + 1);
         }
      }
      return counts;
   }

   private final LinkedHashMap<String, Integer> countEntries(JSONArray historyArray) {
      return countByCategory(toJsonObjects(historyArray));
   }

   /**
    * Counts matching entries per quarter and returns the title/detail pair for the busiest
    * quarter, or null when no entry was counted. Example: counts [2, 5, 5, 0] pick quarter 1,
    * because a later index wins only with a strictly larger count.
    */
   private final Pair<String, String> mostFrequentPair(JSONArray historyArray) {
      Set<String> allowedValues = SetsKt.setOf(new String[] {});
      // Four slots for quarters 0 to 3; entries for which seasonIndex returns -1 are skipped.
      int[] counts = new int[4];
      for (JSONObject entry : toJsonObjects(historyArray)) {
         if (allowedValues.contains(entry.optString(StringDecoder.decode(new byte[] {}, new byte[] {})))) {
            String time = entry.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            int index = seasonIndex(time);
            if (index >= 0 && index < 4) {
               counts[index]++;
            }
         }
      }
      Iterator iterator = ArraysKt.getIndices(counts).iterator();
      Object best;
      if (!iterator.hasNext()) {
         best = null;
      } else {
         best = iterator.next();
         if (iterator.hasNext()) {
            int bestCount = counts[((Number) best).intValue()];
            do {
               Object candidate = iterator.next();
               int candidateCount = counts[((Number) candidate).intValue()];
               if (bestCount < candidateCount) {
                  best = candidate;
                  bestCount = candidateCount;
               }
            } while (iterator.hasNext());
         }
      }
      Integer bestIndex = (Integer) best;
      if (bestIndex != null) {
         int index = bestIndex;
         // All-zero counts leave index 0 selected, and this check turns that case into null.
         if (counts[index] == 0) {
            return null;
         }
         // titles and details are indexed by quarter, so each needs four entries.
         List<String> titles = CollectionsKt.listOf(new String[] {});
         List<String> details = CollectionsKt.listOf(new String[] {});
         return TuplesKt.to(titles.get(index), details.get(index));
      }
      return null;
   }

   /**
    * Rounded percentage, or 0 when total is not positive. Example: 2 of 3 gives 66.67, rounded to
    * 67.
    */
   private final int percentOf(int count, int total) {
      return total <= 0 ? 0 : MathKt.roundToInt(count * 100.0 / total);
   }

   @Override
   protected void onViewReady(View contentView) {
      // The history is filtered to the current year once, and that one array feeds every binder,
      // so all cards describe the same set of entries.
      JSONArray historyArray = filterByCurrentYear(SearchHistory.instance.getEntries(this));
      // allCounts counts by category over all filtered entries. seasonCounts counts by band and
      // includes only entries with a non-blank metadata group.
      LinkedHashMap<String, Integer> allCounts = countEntries(historyArray);
      LinkedHashMap<String, Integer> seasonCounts = countBySeason(historyArray);
      ((TextView) contentView.findViewById(DrawableIds.yearText)).setText(String.valueOf(currentYear));
      bindLegend(contentView, seasonCounts);
      bindOverview(contentView, seasonCounts);
      bindTopThree(contentView, allCounts);
      // The bar percentages use the number of filtered entries as their denominator.
      bindBarRows(contentView, allCounts, historyArray.length());
      bindOldestEntryRows(contentView, historyArray);
      bindGridItems(contentView, historyArray);
      bindSummaryRows(contentView, historyArray);
      bindWeekdayColumns(contentView, historyArray);
      // The header receives the entry count; with zero entries it shows fixed texts instead of
      // random names.
      bindStreakHeader(contentView, historyArray.length());
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.activityYearReport;
   }

   /**
    * Holds no members; the marker constructor only delegates to the private one.
    */
   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
