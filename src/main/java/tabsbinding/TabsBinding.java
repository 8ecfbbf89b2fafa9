/*
 * Holds the views of the tabs layout: a LinearLayout root, a FrameLayout container, a RadioGroup
 * and four tab RadioButtons. Both inflate overloads end in bind, which finds each child by id and
 * fails fast on the first one missing. getRoot hands back the root for setContentView or a parent.
 */
package tabsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding of res/layout/tabs.xml: the tab container over the radio group of the four tabs.
public final class TabsBinding implements ViewBinding {
  private final LinearLayout rootLayout;
  public final FrameLayout container;
  public final RadioButton forecastTab;
  public final RadioButton settingsTab;
  public final RadioButton statsTab;
  public final RadioGroup tabGroup;
  public final RadioButton weatherTab;

  private TabsBinding(LinearLayout rootLayout, FrameLayout container, RadioButton forecastTab, RadioButton settingsTab, RadioButton statsTab, RadioGroup tabGroup, RadioButton weatherTab) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.forecastTab = forecastTab;
    this.settingsTab = settingsTab;
    this.statsTab = statsTab;
    this.tabGroup = tabGroup;
    this.weatherTab = weatherTab;
  }

  /**
   * Looks up the six children in a fixed order. At the first null it leaves the labelled block
   * with id still holding that child's id, so the exception names the exact view. A root that is
   * not a LinearLayout throws ClassCastException at the cast.
   */
  public static TabsBinding bind(View $this$id) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout)ViewBindings.findChildViewById($this$id, id);
      if(container == null) break missingId;
      id = R.id.forecastTab;
      RadioButton forecastTab = (RadioButton)ViewBindings.findChildViewById($this$id, id);
      if(forecastTab == null) break missingId;
      id = R.id.settingsTab;
      RadioButton settingsTab = (RadioButton)ViewBindings.findChildViewById($this$id, id);
      if(settingsTab == null) break missingId;
      id = R.id.statsTab;
      RadioButton statsTab = (RadioButton)ViewBindings.findChildViewById($this$id, id);
      if(statsTab == null) break missingId;
      id = R.id.tabGroup;
      RadioGroup tabGroup = (RadioGroup)ViewBindings.findChildViewById($this$id, id);
      if(tabGroup == null) break missingId;
      id = R.id.weatherTab;
      RadioButton weatherTab = (RadioButton)ViewBindings.findChildViewById($this$id, id);
      if(weatherTab == null) break missingId;
      return new TabsBinding((LinearLayout)$this$id, container, forecastTab, settingsTab, statsTab, tabGroup, weatherTab);
    }
    // Reached only through a break, so id is always the id of the missing view.
    String resourceName = $this$id.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static TabsBinding inflate(LayoutInflater $this$inflate) {
    // With no parent, no layout params come from a container.
    return inflate($this$inflate, null, false);
  }

  public static TabsBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    // Always inflates with attachToRoot false and adds the view by hand, so bind receives the
    // inflated layout root itself and not the parent that inflate would otherwise return.
    View view = $this$inflate.inflate(R.layout.tabs, root, false);
    if(attachToRoot) {
      // If attachToRoot is true, root must not be null, or addView throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    // The LinearLayout that bind cast from the inflated view.
    return this.rootLayout;
  }
}
