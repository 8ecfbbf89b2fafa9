/*
 * Binds the stats layout, inflated from LayoutIds.stats with a ScrollView root, to thirty-one
 * children: twenty TextViews, six ImageViews and five LinearLayouts. inflate builds the tree
 * detached and adds it to root only on request, then calls bind. bind looks each child up by R.id
 * in field declaration order, from dateText to typeSummaryText, and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. The binding only holds references
 * and fills in no content.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding of the stats tab's layout (res/layout/stats.xml), in the form of app.ui.ItemLayoutBinding.
public final class StatsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it.
   */
  private final ScrollView rootLayout;
  public final TextView dateText;
  public final ImageView conditionIcon;
  public final TextView conditionText;
  public final TextView percentText;
  public final TextView detailText;
  public final TextView extraText;
  /**
   * composeButton, calendarButton, historyButton, composeCard and addButton are typed TextView, so
   * any TextView subclass in the layout passes the cast; this class attaches no listeners to them.
   */
  public final TextView composeButton;
  public final TextView calendarButton;
  public final TextView historyButton;
  public final TextView composeCard;
  /**
   * todayList, recentList, yearStatsView, segmentTrack and typeList are LinearLayouts that the
   * binding only exposes; it adds no children to them.
   */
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
  /**
   * segmentTrack and its four segment images are looked up separately, so all five ids must exist
   * in the layout for bind to succeed.
   */
  public final LinearLayout segmentTrack;
  /**
   * The four segment images and the four share texts are paired only by their ordinal names; the
   * binding keeps no link between them.
   */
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

  private StatsBinding(ScrollView rootLayout, TextView dateText, ImageView conditionIcon, TextView conditionText, TextView percentText, TextView detailText, TextView extraText, TextView composeButton, TextView calendarButton, TextView historyButton, TextView composeCard, LinearLayout todayList, TextView todayEmptyView, TextView addButton, LinearLayout recentList, TextView yearEmptyView, LinearLayout yearStatsView, ImageView topCategoryIcon, TextView topCategoryText, TextView topCategoryLabel, TextView topCategoryRate, LinearLayout segmentTrack, ImageView segmentFirst, ImageView segmentSecond, ImageView segmentThird, ImageView segmentFourth, TextView shareFirstText, TextView shareSecondText, TextView shareThirdText, TextView shareFourthText, LinearLayout typeList, TextView typeSummaryText) {
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.conditionIcon = conditionIcon;
    this.conditionText = conditionText;
    this.percentText = percentText;
    this.detailText = detailText;
    this.extraText = extraText;
    this.composeButton = composeButton;
    this.calendarButton = calendarButton;
    this.historyButton = historyButton;
    this.composeCard = composeCard;
    this.todayList = todayList;
    this.todayEmptyView = todayEmptyView;
    this.addButton = addButton;
    this.recentList = recentList;
    this.yearEmptyView = yearEmptyView;
    this.yearStatsView = yearStatsView;
    this.topCategoryIcon = topCategoryIcon;
    this.topCategoryText = topCategoryText;
    this.topCategoryLabel = topCategoryLabel;
    this.topCategoryRate = topCategoryRate;
    this.segmentTrack = segmentTrack;
    this.segmentFirst = segmentFirst;
    this.segmentSecond = segmentSecond;
    this.segmentThird = segmentThird;
    this.segmentFourth = segmentFourth;
    this.shareFirstText = shareFirstText;
    this.shareSecondText = shareSecondText;
    this.shareThirdText = shareThirdText;
    this.shareFourthText = shareFourthText;
    this.typeList = typeList;
    this.typeSummaryText = typeSummaryText;
  }

  public static StatsBinding bind(View $this$id) {
    // Declared outside the labeled block so its last value survives a break and names the absent
    // view below.
    int id;
    missingId: {
      // Lookups follow field declaration order, not alphabetical order, and stop at the first
      // miss: if both percentText and typeList were absent, the message names percentText.
      id = R.id.dateText;
      TextView dateText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(dateText == null) break missingId;
      id = R.id.conditionIcon;
      ImageView conditionIcon = (ImageView)ViewBindings.findChildViewById($this$id, id);
      if(conditionIcon == null) break missingId;
      id = R.id.conditionText;
      TextView conditionText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(conditionText == null) break missingId;
      id = R.id.percentText;
      TextView percentText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(percentText == null) break missingId;
      id = R.id.detailText;
      TextView detailText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(detailText == null) break missingId;
      id = R.id.extraText;
      TextView extraText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(extraText == null) break missingId;
      id = R.id.composeButton;
      TextView composeButton = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(composeButton == null) break missingId;
      id = R.id.calendarButton;
      TextView calendarButton = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(calendarButton == null) break missingId;
      id = R.id.historyButton;
      TextView historyButton = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(historyButton == null) break missingId;
      id = R.id.composeCard;
      TextView composeCard = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(composeCard == null) break missingId;
      id = R.id.todayList;
      LinearLayout todayList = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
      if(todayList == null) break missingId;
      id = R.id.todayEmptyView;
      TextView todayEmptyView = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(todayEmptyView == null) break missingId;
      id = R.id.addButton;
      TextView addButton = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(addButton == null) break missingId;
      id = R.id.recentList;
      LinearLayout recentList = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
      if(recentList == null) break missingId;
      id = R.id.yearEmptyView;
      TextView yearEmptyView = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(yearEmptyView == null) break missingId;
      id = R.id.yearStatsView;
      LinearLayout yearStatsView = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
      if(yearStatsView == null) break missingId;
      id = R.id.topCategoryIcon;
      ImageView topCategoryIcon = (ImageView)ViewBindings.findChildViewById($this$id, id);
      if(topCategoryIcon == null) break missingId;
      id = R.id.topCategoryText;
      TextView topCategoryText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(topCategoryText == null) break missingId;
      id = R.id.topCategoryLabel;
      TextView topCategoryLabel = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(topCategoryLabel == null) break missingId;
      id = R.id.topCategoryRate;
      TextView topCategoryRate = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(topCategoryRate == null) break missingId;
      id = R.id.segmentTrack;
      LinearLayout segmentTrack = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
      if(segmentTrack == null) break missingId;
      id = R.id.segmentFirst;
      ImageView segmentFirst = (ImageView)ViewBindings.findChildViewById($this$id, id);
      if(segmentFirst == null) break missingId;
      id = R.id.segmentSecond;
      ImageView segmentSecond = (ImageView)ViewBindings.findChildViewById($this$id, id);
      if(segmentSecond == null) break missingId;
      id = R.id.segmentThird;
      ImageView segmentThird = (ImageView)ViewBindings.findChildViewById($this$id, id);
      if(segmentThird == null) break missingId;
      id = R.id.segmentFourth;
      ImageView segmentFourth = (ImageView)ViewBindings.findChildViewById($this$id, id);
      if(segmentFourth == null) break missingId;
      id = R.id.shareFirstText;
      TextView shareFirstText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(shareFirstText == null) break missingId;
      id = R.id.shareSecondText;
      TextView shareSecondText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(shareSecondText == null) break missingId;
      id = R.id.shareThirdText;
      TextView shareThirdText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(shareThirdText == null) break missingId;
      id = R.id.shareFourthText;
      TextView shareFourthText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(shareFourthText == null) break missingId;
      id = R.id.typeList;
      LinearLayout typeList = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
      // A view that exists under an id but has another type throws ClassCastException from its
      // cast rather than the NullPointerException below.
      if(typeList == null) break missingId;
      id = R.id.typeSummaryText;
      TextView typeSummaryText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(typeSummaryText == null) break missingId;
      // Thirty-two arguments, the root then thirty-one children, in constructor parameter order;
      // with twenty TextView parameters, a swapped pair would compile and bind the wrong views.
      return new StatsBinding((ScrollView)$this$id, dateText, conditionIcon, conditionText, percentText, detailText, extraText, composeButton, calendarButton, historyButton, composeCard, todayList, todayEmptyView, addButton, recentList, yearEmptyView, yearStatsView, topCategoryIcon, topCategoryText, topCategoryLabel, topCategoryRate, segmentTrack, segmentFirst, segmentSecond, segmentThird, segmentFourth, shareFirstText, shareSecondText, shareThirdText, shareFourthText, typeList, typeSummaryText);
    }
    // Reached only through a break, with id still set to the view that was not found; the message
    // prefix here is a literal.
    String resourceName = $this$id.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Only the three-argument inflate exists here, so callers always pass a parent and the attach
   * flag.
   */
  public static StatsBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    // Inflated detached, so root only provides layout params; root must be non-null when
    // attachToRoot is true because addView is called on it.
    View view = $this$inflate.inflate(LayoutIds.stats, root, false);
    if(attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public ScrollView getRoot() {
    return this.rootLayout;
  }
}
