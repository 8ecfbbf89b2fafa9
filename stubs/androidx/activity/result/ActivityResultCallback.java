// Stands in for androidx.activity.result.ActivityResultCallback: onActivityResult(result) receives a result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
