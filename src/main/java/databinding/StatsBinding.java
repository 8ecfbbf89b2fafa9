package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.weather.R;

import dialog.LayoutIds;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

// Binding of the stats tab's layout (res/layout/stats.xml), in the form of app.ui.ItemLayoutBinding.
public final class StatsBinding implements ViewBinding {
  private final ScrollView rootView;
  public final TextView dateText;
  public final ImageView conditionIcon;
  public final TextView conditionText;
  public final TextView percentText;
  public final TextView detailText;
  public final TextView extraText;
  public final TextView composeButton;
  public final TextView calendarButton;
  public final TextView historyButton;
  public final TextView composeCard;
  public final LinearLayout todayList;
  public final TextView todayEmptyView;
  public final TextView addButton;
  public final LinearLayout recentList;
  public final TextView yearEmptyView;
  public final LinearLayout yearStatsView;
  public final ImageView topCategoryIcon;
  public final TextView topCategoryText;
  public final TextView topCategoryLabel;
  public final TextView topCategoryRate;
  public final LinearLayout segmentTrack;
  public final ImageView segmentFirst;
  public final ImageView segmentSecond;
  public final ImageView segmentThird;
  public final ImageView segmentFourth;
  public final TextView shareFirstText;
  public final TextView shareSecondText;
  public final TextView shareThirdText;
  public final TextView shareFourthText;
  public final LinearLayout typeList;
  public final TextView typeSummaryText;

  private StatsBinding(ScrollView rootView) {
    this.rootView = rootView;
    this.dateText = find(rootView, R.id.dateText);
    this.conditionIcon = find(rootView, R.id.conditionIcon);
    this.conditionText = find(rootView, R.id.conditionText);
    this.percentText = find(rootView, R.id.percentText);
    this.detailText = find(rootView, R.id.detailText);
    this.extraText = find(rootView, R.id.extraText);
    this.composeButton = find(rootView, R.id.composeButton);
    this.calendarButton = find(rootView, R.id.calendarButton);
    this.historyButton = find(rootView, R.id.historyButton);
    this.composeCard = find(rootView, R.id.composeCard);
    this.todayList = find(rootView, R.id.todayList);
    this.todayEmptyView = find(rootView, R.id.todayEmptyView);
    this.addButton = find(rootView, R.id.addButton);
    this.recentList = find(rootView, R.id.recentList);
    this.yearEmptyView = find(rootView, R.id.yearEmptyView);
    this.yearStatsView = find(rootView, R.id.yearStatsView);
    this.topCategoryIcon = find(rootView, R.id.topCategoryIcon);
    this.topCategoryText = find(rootView, R.id.topCategoryText);
    this.topCategoryLabel = find(rootView, R.id.topCategoryLabel);
    this.topCategoryRate = find(rootView, R.id.topCategoryRate);
    this.segmentTrack = find(rootView, R.id.segmentTrack);
    this.segmentFirst = find(rootView, R.id.segmentFirst);
    this.segmentSecond = find(rootView, R.id.segmentSecond);
    this.segmentThird = find(rootView, R.id.segmentThird);
    this.segmentFourth = find(rootView, R.id.segmentFourth);
    this.shareFirstText = find(rootView, R.id.shareFirstText);
    this.shareSecondText = find(rootView, R.id.shareSecondText);
    this.shareThirdText = find(rootView, R.id.shareThirdText);
    this.shareFourthText = find(rootView, R.id.shareFourthText);
    this.typeList = find(rootView, R.id.typeList);
    this.typeSummaryText = find(rootView, R.id.typeSummaryText);
  }

  private static <V extends View> V find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return (V) view;
  }

  public static StatsBinding bind(View rootView) {
    return new StatsBinding((ScrollView) rootView);
  }

  public static StatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(LayoutIds.stats, root, false);
    if (attachToRoot) {
      root.addView(view);
    }

    return bind(view);
  }

  @Override
  public ScrollView getRoot() {
    return this.rootView;
  }
}
