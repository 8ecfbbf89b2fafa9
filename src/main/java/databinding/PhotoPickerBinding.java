/*
 * Binds the photo picker layout, inflated from LayoutIds.photoPicker, to a message TextView,
 * cancel and done TextViews and a RecyclerView. The one-argument inflate creates it without a
 * parent; the three-argument form inflates detached and adds it to root only when asked. bind
 * finds the four children by DrawableIds ids in the order action, cancel, done, recycler view, and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dialog.DrawableIds;
import dialog.LayoutIds;

import strings.StringDecoder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding of res/layout/photo_picker.xml: the picker's grid, its message line and its two buttons.
public final class PhotoPickerBinding implements ViewBinding {
  private final LinearLayout rootLayout;
  public final TextView actionView;
  /**
   * cancelButton and doneButton are typed TextView, so the layout may declare a TextView or any
   * subclass of it, such as Button, for them.
   */
  public final TextView cancelButton;
  public final TextView doneButton;
  public final RecyclerView recyclerView;

  private PhotoPickerBinding(LinearLayout rootLayout, TextView actionView, TextView cancelButton, TextView doneButton, RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.actionView = actionView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
  }

  public static PhotoPickerBinding bind(View $this$id) {
    // Ids come from DrawableIds rather than R.id; the nesting keeps id on the failed lookup for
    // the error message.
    int id = DrawableIds.actionView;
    TextView actionView = (TextView)ViewBindings.findChildViewById($this$id, id);
    if(actionView != null) {
      id = DrawableIds.cancelButton;
      TextView cancelButton = (TextView)ViewBindings.findChildViewById($this$id, id);
      if(cancelButton != null) {
        id = DrawableIds.doneButton;
        TextView doneButton = (TextView)ViewBindings.findChildViewById($this$id, id);
        if(doneButton != null) {
          // The RecyclerView is looked up last and returned as found; no adapter or layout manager
          // is set here.
          id = DrawableIds.recyclerView;
          RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById($this$id, id);
          if(recyclerView != null) {
            return new PhotoPickerBinding((LinearLayout)$this$id, actionView, cancelButton, doneButton, recyclerView);
          }
        }
      }
    }

    // Reached only when one of the four lookups returned null.
    String resourceName = $this$id.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }

  public static PhotoPickerBinding inflate(LayoutInflater $this$inflate) {
    // A null root gives no parent layout params and, since attachToRoot is false, never reaches
    // addView.
    return inflate($this$inflate, null, false);
  }

  public static PhotoPickerBinding inflate(LayoutInflater $this$inflate, ViewGroup root, boolean attachToRoot) {
    // Inflated detached, so root only supplies layout params; root must be non-null when
    // attachToRoot is true because addView is called on it.
    View view = $this$inflate.inflate(LayoutIds.photoPicker, root, false);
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
