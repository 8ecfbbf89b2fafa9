/*
 * Shows a month grid of days, colours each day by the status of its stored history entry, and
 * shows the details of the selected day's entry. All entry data comes from SearchHistory.instance:
 * getEntries feeds the month's entry count, and getEntry(date) feeds each day cell and the detail
 * panel. Two pieces of state drive every redraw: the calendar field (the month shown) and
 * selectedDate (the day whose details are shown). Both refreshCalendar and the click handlers read
 * these fields, so the views must be bound in onViewReady before any of these methods run.
 */
package app.calendar.ui;

import app.promo.PromoDetailActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import app.post.editor.ComposeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import dialog.DrawableIds;
import dialog.Dimens;
import dialog.Backgrounds;
import dialog.LayoutIds;
import dialog.Drawables;

import kotlin.text.StringsKt;

import app.history.SearchHistory;
import app.lookup.LookupCache;
import kotlin.ranges.RangesKt;

import strings.StringDecoder;

import base.BaseActivity;

/**
 * 日历页
 * 按月份统计记录，点击日期查看详情
 */
public final class CalendarActivity extends BaseActivity {

    /**
     * Holds the month on screen. shiftMonth changes it, and formatDate, the month title, and the
     * month prefix in refreshCalendar all read it.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * The date key used for the detail panel and the action button. It starts at the value of
     * currentDate(), changes when a day cell is tapped, and is reset to day 1 of the new month by
     * shiftMonth.
     */
    private String selectedDate = SearchHistory.instance.currentDate();

    private GridLayout dayGrid;
    private TextView monthTitle;
    private TextView todayMark;
    private TextView eventCountView;
    private TextView dateLabel;
    private TextView detailTitle;
    private TextView detailSubtitle;
    private TextView detailStatus;
    private TextView photoCountView;
    private ImageView detailIcon;
    private TextView detailIconLabel;
    private View detailPanel;

    @Override
    public int getLayoutId() {
        return LayoutIds.calendar;
    }

    @Override
    protected void onViewReady(View rootView) {
        dayGrid = rootView.findViewById(DrawableIds.dayGrid);
        monthTitle = rootView.findViewById(DrawableIds.monthTitle);
        todayMark = rootView.findViewById(DrawableIds.todayMark);
        eventCountView = rootView.findViewById(DrawableIds.eventCount);
        dateLabel = rootView.findViewById(DrawableIds.dateLabel);
        detailTitle = rootView.findViewById(DrawableIds.detailTitle);
        detailSubtitle = rootView.findViewById(DrawableIds.detailSubtitle);
        detailStatus = rootView.findViewById(DrawableIds.detailStatus);
        photoCountView = rootView.findViewById(DrawableIds.photoCount);
        detailIcon = rootView.findViewById(DrawableIds.detailIcon);
        detailIconLabel = rootView.findViewById(DrawableIds.detailIconLabel);
        detailPanel = rootView.findViewById(DrawableIds.detailPanel);

        CalendarActivity self = this;
        rootView.findViewById(DrawableIds.previousMonth).setOnClickListener(v -> self.shiftMonth(-1));
        rootView.findViewById(DrawableIds.nextMonth).setOnClickListener(v -> self.shiftMonth(1));
        // With no entry for the selected date, the button opens the compose screen with that date.
        // Otherwise it opens the detail screen with a value taken from the entry.
        rootView.findViewById(DrawableIds.detailAction).setOnClickListener(v -> {
            JSONObject entry = SearchHistory.instance.getEntry(self, selectedDate);
            Intent intent = entry == null
                    ? new Intent(self, ComposeActivity.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedDate)
                    : new Intent(self, PromoDetailActivity.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            self.startActivity(intent);
        });
        refreshCalendar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // dayGrid stays null until onViewReady has bound the views. This guard keeps the refresh
        // from running before then, and a later resume redraws the grid with current history data.
        if (dayGrid != null) {
            refreshCalendar();
        }
    }

    private void refreshCalendar() {
        monthTitle.setText(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Locale.CHINA).format(calendar.getTime()));
        todayMark.setVisibility(isCurrentMonth() ? View.VISIBLE : View.GONE);

        // The grid is rebuilt from scratch each time, so no cell keeps the background or colour it
        // had for an earlier month.
        dayGrid.removeAllViews();
        // Each label in this list gets a plain, non-clickable cell ahead of the blank and day
        // cells.
        for (String day : CollectionsKt.listOf(new String[]{})) {
            addDayCell(day, false, "");
        }

        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so this is the number of blank cells before day 1. For
        // example, a month starting on Wednesday (4) gets 3 blanks, and one starting on Sunday
        // gets none.
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < offset; i++) {
            addDayCell("", false, "");
        }

        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= maxDay; d++) {
            addDayCell(String.valueOf(d), true, formatDate(d));
        }

        // Month numbers in Calendar start at 0, hence the +1. Only entries whose date string
        // starts with this prefix (case-sensitive) are counted for the shown month.
        String prefix = String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        JSONArray entries = SearchHistory.instance.getEntries(this);
        List<String> monthDates = new ArrayList<>();
        for (int i : RangesKt.until(0, entries.length())) {
            JSONObject entry = entries.optJSONObject(i);
            String date = entry == null ? null : entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})); if (date != null && !StringsKt.startsWith(date, prefix, false)) date = null; if (date != null) monthDates.add(date);
        }
        // The count includes every matching entry, duplicates included.
        eventCountView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + CollectionsKt.toList(monthDates).size() + "");
        // Redraws the detail panel for the current selection. After a month shift, that is day 1
        // of the new month.
        showDetail(selectedDate);
    }

    private void addDayCell(String label, boolean clickable, String date) {
        View cell = LayoutInflater.from(this).inflate(LayoutIds.dayCell, dayGrid, false);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = 0;
        params.height = getResources().getDimensionPixelSize(Dimens.dayCellHeight);
        // Width 0 with column weight 1 makes each cell take an equal share of the row width.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        cell.setLayoutParams(params);

        TextView text = cell.findViewById(DrawableIds.dayText);
        text.setText(label);
        if (clickable) {
            JSONObject entry = SearchHistory.instance.getEntry(this, date);
            // A missing entry gives an empty status. That empty status hits the default case, so
            // the cell keeps its inflated look.
            String status = entry == null ? null : entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})); if (status == null) status = "";
            int bg = 0;
            // The status is matched on hashCode first and then confirmed with equals. bg stays 0
            // when nothing matches, and 0 means no background is applied.
            switch (status.hashCode()) {
                case 780251:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) bg = Backgrounds.plainDayBackground;
                    break;
                case 836297:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) bg = Drawables.plainDayMarker;
                    break;
                case 887725:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) bg = Drawables.darkDayMarker;
                    break;
                case 1176084:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) bg = Backgrounds.darkDayBackground;
                    break;
                case 1226832:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) bg = Backgrounds.strongDayBackground;
                    break;
                case 1236974:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) bg = Drawables.softDayMarker;
                    break;
                default:
                    break;
            } if (bg != 0) text.setBackgroundResource(bg);
            int textColor = 0;
            // Only three of the statuses that set a background also switch the text to opaque
            // white. A textColor of 0 means the layout's colour is kept.
            switch (status.hashCode()) {
                case 887725:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) textColor = 0xFFFFFFFF;
                    break;
                case 1176084:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) textColor = 0xFFFFFFFF;
                    break;
                case 1226832:
                    if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) textColor = 0xFFFFFFFF;
                    break;
                default:
                    break;
            } if (textColor != 0) text.setTextColor(textColor);
            CalendarActivity self = this;
            // The lambda captures this cell's date. A tap only moves the selection and redraws the
            // detail panel; the grid is not rebuilt.
            cell.setOnClickListener(v -> {
                self.selectedDate = date;
                self.showDetail(date);
            });
        }
        dayGrid.addView(cell);
    }

    private void showDetail(String date) {
        JSONObject entry = SearchHistory.instance.getEntry(this, date);
        dateLabel.setText(formatDisplayDate(date));
        // With no entry, the title, icon and panel are hidden and the subtitle shows a fixed text
        // instead.
        if (entry == null) {
            detailTitle.setVisibility(View.GONE);
            detailIcon.setVisibility(View.GONE);
            detailIconLabel.setVisibility(View.GONE);
            detailPanel.setVisibility(View.GONE);
            detailSubtitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        detailTitle.setVisibility(View.VISIBLE);
        // A blank title or subtitle falls back to a fixed text, so the views are never left empty.
        String title = entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})); detailTitle.setText(StringsKt.isBlank(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title);
        String sub = entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{})); detailSubtitle.setText(StringsKt.isBlank(sub) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : sub);
        // A missing image array counts as 0, and the count is shown with a unit suffix.
        detailStatus.setText(entry.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))); JSONArray images = entry.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})); photoCountView.setText((images == null ? 0 : images.length()) + "\u5f20");
        detailPanel.setVisibility(View.VISIBLE);

        JSONObject icon = entry.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String iconName = icon == null ? null : icon.optString(StringDecoder.decode(new byte[]{}, new byte[]{})); if (iconName == null) iconName = "";
        // Without an icon name, both icon views are hidden and the colour lookup is skipped.
        if (StringsKt.isBlank(iconName)) {
            detailIcon.setVisibility(View.GONE);
            detailIconLabel.setVisibility(View.GONE);
            return;
        }
        detailIcon.setVisibility(View.VISIBLE);
        detailIconLabel.setVisibility(View.VISIBLE);
        String color = icon == null ? null : icon.optString(StringDecoder.decode(new byte[]{}, new byte[]{})); if (color == null) color = "";
        // pickRankLevel turns the colour and name into the drawable resource that is shown.
        detailIcon.setImageResource(LookupCache.INSTANCE.pickRankLevel(color, iconName));
        detailIconLabel.setText(iconName);
    }

    private boolean isCurrentMonth() {
        Calendar now = Calendar.getInstance();
        // Year and month are compared against a fresh Calendar for now, so the today mark follows
        // the real date.
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
    }

    private void shiftMonth(int amount) {
        // Resetting to day 1 after the add keeps the calendar on the first of the target month.
        // For example, on 31 January a +1 shift ends on 1 February rather than on a clamped
        // end-of-month day.
        calendar.add(Calendar.MONTH, amount);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedDate = formatDate(1);
        refreshCalendar();
    }

    private String formatDate(int day) {
        // Locale.US keeps the digits ASCII, so these keys match the stored dates and the month
        // prefix built the same way.
        return String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, day);
    }

    // Falls back to the raw date string when it cannot be parsed
    private String formatDisplayDate(String date) {
        Date parsed;
        // The date is parsed with a fixed US-locale pattern and reformatted for display in the
        // Chinese locale. Any failure, such as a ParseException, leaves parsed null.
        try {
            parsed = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.US).parse(date);
        } catch (Throwable e) {
            parsed = null;
        }
        return parsed == null ? date : new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Locale.CHINA).format(parsed);
    }
}
