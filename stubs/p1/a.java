// Stands in for androidx.viewbinding.ViewBinding (obfuscated p1.a): getRoot(), the binding's root view.
package p1;

import android.view.View;

public interface a {
    View getRoot();
}
