/*
 * Binds the settings layout (R.layout.settings), whose root is a ScrollView, to fourteen children:
 * two SwitchCompat toggles, seven Buttons and five TextViews. inflate builds the tree detached,
 * attaches it on request, then calls bind. bind looks up every child by R.id in alphabetical order
 * of name, the same order as the fields and constructor parameters, and on the first miss throws a
 * NullPointerException carrying the absent id's resource name. The returned object only holds
 * references; it sets no text, listeners or switch states.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding of res/layout/settings.xml: the counts, the two switches and the settings tab's buttons.
public final class SettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it.
   */
  private final ScrollView rootLayout;
  /**
   * SwitchCompat comes from AppCompat; the layout must declare that class or a subclass for the
   * cast in bind to succeed.
   */
  public final SwitchCompat alertSwitch;
  public final Button clearDataButton;
  public final Button disableAllButton;
  public final Button enableAllButton;
  /**
   * entries and queries each have a count view and a text view, while history has only
   * historyCountView.
   */
  public final TextView entriesCountView;
  public final TextView entriesTextView;
  /**
   * The four screen buttons carry ordinal names; which screen each one opens is set wherever their
   * listeners are attached.
   */
  public final Button firstScreenButton;
  public final Button fourthScreenButton;
  public final TextView historyCountView;
  public final TextView queriesCountView;
  public final TextView queriesTextView;
  public final SwitchCompat reminderSwitch;
  public final Button secondScreenButton;
  public final Button thirdScreenButton;

  private SettingsBinding(ScrollView rootLayout, SwitchCompat alertSwitch, Button clearDataButton, Button disableAllButton, Button enableAllButton, TextView entriesCountView, TextView entriesTextView, Button firstScreenButton, Button fourthScreenButton, TextView historyCountView, TextView queriesCountView, TextView queriesTextView, SwitchCompat reminderSwitch, Button secondScreenButton, Button thirdScreenButton) {
    this.rootLayout = rootLayout;
    this.alertSwitch = alertSwitch;
    this.clearDataButton = clearDataButton;
    this.disableAllButton = disableAllButton;
    this.enableAllButton = enableAllButton;
    this.entriesCountView = entriesCountView;
    this.entriesTextView = entriesTextView;
    this.firstScreenButton = firstScreenButton;
    this.fourthScreenButton = fourthScreenButton;
    this.historyCountView = historyCountView;
    this.queriesCountView = queriesCountView;
    this.queriesTextView = queriesTextView;
    this.reminderSwitch = reminderSwitch;
    this.secondScreenButton = secondScreenButton;
    this.thirdScreenButton = thirdScreenButton;
  }

  public static SettingsBinding bind(View $this$id) {
    int id;
    // A break out of this block skips the constructor call and jumps to the error path with id
    // still set to the view that was not found.
    missingId: {
      // Because lookups go alphabetically and stop at the first miss, the message names the absent
      // view whose name sorts first; if both alertSwitch and thirdScreenButton were absent, it
      // names alertSwitch.
      id = R.id.alertSwitch;
      SwitchCompat alertSwitch = (SwitchCompat)ViewBindings.findChildViewById($this$id, id);
      if(alertSwitch == null) break missingId;
      id = R.id.clearDataButton;
      Button clearDataButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(clearDataButton == null) break missingId;
      id = R.id.disableAllButton;
      Button disableAllButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(disableAllButton == null) break missingId;
      id = R.id.enableAllButton;
      Button enableAllButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(enableAllButton == null) break missingId;
      id = R.id.entriesCountView;
      TextView entriesCountView = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(entriesCountView == null) break missingId;
      id = R.id.entriesTextView;
      TextView entriesTextView = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(entriesTextView == null) break missingId;
      id = R.id.firstScreenButton;
      Button firstScreenButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(firstScreenButton == null) break missingId;
      id = R.id.fourthScreenButton;
      Button fourthScreenButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(fourthScreenButton == null) break missingId;
      id = R.id.historyCountView;
      TextView historyCountView = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(historyCountView == null) break missingId;
      id = R.id.queriesCountView;
      TextView queriesCountView = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(queriesCountView == null) break missingId;
      id = R.id.queriesTextView;
      TextView queriesTextView = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(queriesTextView == null) break missingId;
      id = R.id.reminderSwitch;
      SwitchCompat reminderSwitch = (SwitchCompat)ViewBindings.findChildViewById($this$id, id);
      if(reminderSwitch == null) break missingId;
      id = R.id.secondScreenButton;
      Button secondScreenButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(secondScreenButton == null) break missingId;
      id = R.id.thirdScreenButton;
      Button thirdScreenButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(thirdScreenButton == null) break missingId;
      // Arguments must follow the constructor's parameter order; seven parameters are Buttons and
      // five are TextViews, so a swapped pair would still compile and bind the wrong views.
      return new SettingsBinding((ScrollView)$this$id, alertSwitch, clearDataButton, disableAllButton, enableAllButton, entriesCountView, entriesTextView, firstScreenButton, fourthScreenButton, historyCountView, queriesCountView, queriesTextView, reminderSwitch, secondScreenButton, thirdScreenButton);
    }
    // getResourceName returns the name in package:type/entry form and throws
    // Resources.NotFoundException if the id has no resource.
    String resourceName = $this$id.getResources().getResourceName(id);
    // The message prefix is a literal here, where the bindings that import StringDecoder build it
    // from StringDecoder.decode.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static SettingsBinding inflate(LayoutInflater $this$inflate) {
    // No parent: the view gets no parent layout params and is never attached.
    return inflate($this$inflate, null, false);
  }

  public static SettingsBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    // Inflated detached so root only supplies layout params; root must be non-null when
    // attachToRoot is true.
    View view = $this$inflate.inflate(R.layout.settings, root, false);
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
