/*
 * Binds one row layout, inflated from LayoutIds.item, to its three TextViews. inflate builds the
 * row detached, adds it to root only when asked and passes it to bind, which finds extra, label
 * and value by the ids in DrawableIds, in that order. The first id not found ends the search, and
 * bind throws a NullPointerException whose message ends with that id's resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.DrawableIds;
import dialog.LayoutIds;

import strings.StringDecoder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding of res/layout/item.xml: one row of the forecast tab's detail table (label, value, extra).
public final class ItemBinding implements ViewBinding {
  private final LinearLayout rootLayout;
  public final TextView detailExtra;
  public final TextView detailLabel;
  public final TextView detailValue;

  private ItemBinding(LinearLayout rootLayout, TextView detailExtra, TextView detailLabel, TextView detailValue) {
    this.rootLayout = rootLayout;
    this.detailExtra = detailExtra;
    this.detailLabel = detailLabel;
    this.detailValue = detailValue;
  }

  public static ItemBinding bind(View $this$id) {
    // The nested checks keep id on the last lookup made, so the error message names the view that
    // was absent.
    int id = DrawableIds.detailExtra;
    TextView detailExtra = (TextView)ViewBindings.findChildViewById($this$id, id);
    if(detailExtra != null) {
      id = DrawableIds.detailLabel;
      TextView detailLabel = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(detailLabel != null) {
        id = DrawableIds.detailValue;
        TextView detailValue = (TextView)ViewBindings.findChildViewById($this$id, id);
        if(detailValue != null) {
          // The root must be a LinearLayout; any other root type throws ClassCastException here.
          return new ItemBinding((LinearLayout)$this$id, detailExtra, detailLabel, detailValue);
        }
      }
    }

    // Reached only when one of the three lookups returned null.
    String resourceName = $this$id.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }

  public static ItemBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    // Inflated detached so root only supplies layout params; root is used by addView and must be
    // non-null when attachToRoot is true. No shorter inflate exists here, so callers always pass
    // both arguments.
    View view = $this$inflate.inflate(LayoutIds.item, root, false);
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
