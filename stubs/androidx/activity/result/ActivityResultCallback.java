// Stands in for androidx.activity.result.ActivityResultCallback under its published name; a b_2 whose a() hands on to onActivityResult.
package androidx.activity.result;

public interface ActivityResultCallback<O> extends b_2<O> {
    void onActivityResult(O result);

    @Override
    default void a(O result) {
        onActivityResult(result);
    }
}
