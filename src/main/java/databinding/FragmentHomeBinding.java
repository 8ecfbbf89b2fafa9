/*
 * Binds the home layout, inflated from LayoutIds.fragmentHome, to fourteen typed children: nine
 * TextViews for the city, best day, flagged range and holiday details, three LinearLayout
 * containers, a help Button and a RainChartView. inflate builds the tree detached, adds it to root
 * only on request, then calls bind. bind looks each child up by an R.id value in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException with that id's resource
 * name appended to a prefix from StringDecoder. The layout named by LayoutIds.fragmentHome must
 * contain every R.id looked up in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dialog.LayoutIds;

import forecast.chart.RainChartView;

import app.weather.R;

import strings.StringDecoder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding of res/layout/fragment_home.xml: the weather tab's city, lists, rain chart and texts.
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it.
   */
  private final ScrollView rootLayout;
  public final TextView bestDayText;
  public final TextView cityText;
  /**
   * dayList, detailList and indexList are exposed as plain containers; the binding adds no
   * children to them.
   */
  public final LinearLayout dayList;
  public final LinearLayout detailList;
  public final TextView flaggedRangeText;
  public final Button helpButton;
  public final TextView holidayEnd;
  public final TextView holidayName;
  public final TextView holidayNote;
  public final TextView holidayNoteExtra;
  public final TextView holidayStart;
  public final TextView holidayStay;
  public final LinearLayout indexList;
  /**
   * Typed as the app's own RainChartView, so the layout must declare that class for the cast in
   * bind to succeed.
   */
  public final RainChartView rainChart;

  private FragmentHomeBinding(ScrollView rootLayout, TextView bestDayText, TextView cityText, LinearLayout dayList, LinearLayout detailList, TextView flaggedRangeText, Button helpButton, TextView holidayEnd, TextView holidayName, TextView holidayNote, TextView holidayNoteExtra, TextView holidayStart, TextView holidayStay, LinearLayout indexList, RainChartView rainChart) {
    this.rootLayout = rootLayout;
    this.bestDayText = bestDayText;
    this.cityText = cityText;
    this.dayList = dayList;
    this.detailList = detailList;
    this.flaggedRangeText = flaggedRangeText;
    this.helpButton = helpButton;
    this.holidayEnd = holidayEnd;
    this.holidayName = holidayName;
    this.holidayNote = holidayNote;
    this.holidayNoteExtra = holidayNoteExtra;
    this.holidayStart = holidayStart;
    this.holidayStay = holidayStay;
    this.indexList = indexList;
    this.rainChart = rainChart;
  }

  public static FragmentHomeBinding bind(View $this$id) {
    // Declared outside the labeled block so its last value survives a break and names the absent
    // view below.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first miss, so when several
    // views are absent only the one whose name sorts first is reported.
    missingId: {
      id = R.id.bestDayText;
      TextView bestDayText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(bestDayText == null) break missingId;
      id = R.id.cityText;
      TextView cityText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(cityText == null) break missingId;
      id = R.id.dayList;
      LinearLayout dayList = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
      if(dayList == null) break missingId;
      id = R.id.detailList;
      LinearLayout detailList = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
      if(detailList == null) break missingId;
      id = R.id.flaggedRangeText;
      TextView flaggedRangeText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(flaggedRangeText == null) break missingId;
      id = R.id.helpButton;
      Button helpButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(helpButton == null) break missingId;
      id = R.id.holidayEnd;
      TextView holidayEnd = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(holidayEnd == null) break missingId;
      id = R.id.holidayName;
      TextView holidayName = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(holidayName == null) break missingId;
      id = R.id.holidayNote;
      TextView holidayNote = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(holidayNote == null) break missingId;
      id = R.id.holidayNoteExtra;
      TextView holidayNoteExtra = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(holidayNoteExtra == null) break missingId;
      id = R.id.holidayStart;
      TextView holidayStart = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(holidayStart == null) break missingId;
      id = R.id.holidayStay;
      TextView holidayStay = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(holidayStay == null) break missingId;
      id = R.id.indexList;
      LinearLayout indexList = (LinearLayout)ViewBindings.findChildViewById($this$id, id);
      if(indexList == null) break missingId;
      id = R.id.rainChart;
      // A view that exists under this id but has another type throws ClassCastException from the
      // cast, not the NullPointerException below; the same holds for every lookup here.
      RainChartView rainChart = (RainChartView)ViewBindings.findChildViewById($this$id, id);
      if(rainChart == null) break missingId;
      // All fourteen children were found; the root is cast to ScrollView only at this point.
      return new FragmentHomeBinding((ScrollView)$this$id, bestDayText, cityText, dayList, detailList, flaggedRangeText, helpButton, holidayEnd, holidayName, holidayNote, holidayNoteExtra, holidayStart, holidayStay, indexList, rainChart);
    }

    // Reached only through a break, with id still set to the view that was not found.
    String resourceName = $this$id.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }

  public static FragmentHomeBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    // Inflated detached, so root only provides layout params; the view is attached by addView, not
    // by the inflater.
    View view = $this$inflate.inflate(LayoutIds.fragmentHome, root, false);
    // root is dereferenced only in this branch, so a null root is accepted when attachToRoot is
    // false.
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
