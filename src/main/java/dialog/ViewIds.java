/*
 * Copies seventeen view ids from R.id into constants. Each is looked up with findViewById on a
 * view whose inflated layout holds that id; otherwise the lookup yields null.
 */
package dialog;

import app.weather.R;

// View ids by name.
public final class ViewIds {
    private ViewIds() {}

    public static final int backButton = R.id.backButton;
    public static final int cityGrid = R.id.cityGrid;
    public static final int historyContainer = R.id.historyContainer;
    public static final int historyItemDelete = R.id.historyItemDelete;
    public static final int historyItemName = R.id.historyItemName;
    public static final int locateButton = R.id.locateButton;
    /**
     * Seven record ids, for the city, count, date, rank icon, rank text, subtitle and title views.
     */
    public static final int recordCityText = R.id.recordCityText;
    public static final int recordCountText = R.id.recordCountText;
    public static final int recordDateText = R.id.recordDateText;
    public static final int recordRankIcon = R.id.recordRankIcon;
    public static final int recordRankText = R.id.recordRankText;
    public static final int recordSubtitleText = R.id.recordSubtitleText;
    public static final int recordTitleText = R.id.recordTitleText;
    public static final int searchBar = R.id.searchBar;
    public static final int searchInput = R.id.searchInput;
    /**
     * Two stat ids, a label and a name.
     */
    public static final int statLabelText = R.id.statLabelText;
    public static final int statNameText = R.id.statNameText;
}
