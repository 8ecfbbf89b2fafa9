// Stands in for androidx.viewbinding.ViewBinding: getRoot(), the binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
