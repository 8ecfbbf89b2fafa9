/*
 * Binds the about screen's inflated view tree to typed fields. inflate builds the views from
 * R.layout.about detached, adds them to a parent only when asked, then hands the root to bind,
 * which finds the icon, the close button and the version text by id in that order. bind stops at
 * the first id it cannot find and throws a NullPointerException naming it, so a layout that drops
 * or renames one of these views fails at bind time rather than on later use.
 */
package aboutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding of res/layout/about.xml: close button, app icon, version text.
public final class AboutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a LinearLayout or bind
   * throws ClassCastException.
   */
  private final LinearLayout rootLayout;
  public final ImageView appIcon;
  public final Button closeButton;
  public final TextView versionText;

  private AboutBinding(LinearLayout rootLayout, ImageView appIcon, Button closeButton, TextView versionText) {
    this.rootLayout = rootLayout;
    this.appIcon = appIcon;
    this.closeButton = closeButton;
    this.versionText = versionText;
  }

  public static AboutBinding bind(View $this$id) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = (ImageView)ViewBindings.findChildViewById($this$id, id);
      if(appIcon == null) break missingId;
      id = R.id.closeButton;
      Button closeButton = (Button)ViewBindings.findChildViewById($this$id, id);
      if(closeButton == null) break missingId;
      id = R.id.versionText;
      TextView versionText = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(versionText == null) break missingId;
      return new AboutBinding((LinearLayout)$this$id, appIcon, closeButton, versionText);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String resourceName = $this$id.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static AboutBinding inflate(LayoutInflater $this$inflate) {
    // With a null parent the root gets no layout params from a parent and, since attachToRoot is
    // false, addView is never reached.
    return inflate($this$inflate, null, false);
  }

  public static AboutBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot false even when attaching is requested, so root only supplies
    // layout params and the view is added by addView below; root must be non-null when
    // attachToRoot is true.
    View view = $this$inflate.inflate(R.layout.about, root, false);
    if(attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootLayout;
  }
}
