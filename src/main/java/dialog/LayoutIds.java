/*
 * Copies layout ids from the generated R class into int constants of a class that cannot be
 * instantiated. Each id is meant for LayoutInflater.inflate or setContentView; the field holds
 * only the id, and the XML it names is read at inflation.
 */
package dialog;

import app.weather.R;

// Layout resource ids by name.
public final class LayoutIds {
    private LayoutIds() {}

    public static final int activityYearReport = R.layout.activity_year_report;
    /**
     * Snake-case field name, kept as the resource name; the other fields are camel case.
     */
    public static final int activity_compose = R.layout.activity_compose;
    public static final int calendar = R.layout.calendar;
    public static final int citySearch = R.layout.city_search;
    /**
     * confirmDialog and confirmDialogLayout name two different layout files.
     */
    public static final int confirmDialog = R.layout.confirm_dialog;
    public static final int confirmDialogLayout = R.layout.confirm_dialog_layout;
    public static final int dailyItemLayout = R.layout.daily_item_layout;
    public static final int dayCell = R.layout.day_cell;
    public static final int detailItemLayout = R.layout.detail_item_layout;
    public static final int fragmentHome = R.layout.fragment_home;
    public static final int historyItem = R.layout.history_item;
    public static final int hourlyItemLayout = R.layout.hourly_item_layout;
    public static final int indexItemLayout = R.layout.index_item_layout;
    /**
     * item, itemLayout and the item-prefixed ids below are each their own layout file, so
     * inflating one never gives the views of another.
     */
    public static final int item = R.layout.item;
    public static final int itemCategoryBar = R.layout.item_category_bar;
    public static final int itemDayForecast = R.layout.item_day_forecast;
    public static final int itemDetail = R.layout.item_detail;
    public static final int itemDetailCell = R.layout.item_detail_cell;
    public static final int itemInsightRow = R.layout.item_insight_row;
    public static final int itemLayout = R.layout.item_layout;
    public static final int itemLegend = R.layout.item_legend;
    public static final int itemLifeIndex = R.layout.item_life_index;
    public static final int itemQuarter = R.layout.item_quarter;
    public static final int itemStatRow = R.layout.item_stat_row;
    public static final int itemTopCategory = R.layout.item_top_category;
    /**
     * A second snake-case field name, matching its resource.
     */
    public static final int item_record_tag = R.layout.item_record_tag;
    public static final int photoItem = R.layout.photo_item;
    public static final int photoPicker = R.layout.photo_picker;
    public static final int promoDetail = R.layout.promo_detail;
    public static final int recordItem = R.layout.record_item;
    public static final int statItem = R.layout.stat_item;
    public static final int stats = R.layout.stats;
}
