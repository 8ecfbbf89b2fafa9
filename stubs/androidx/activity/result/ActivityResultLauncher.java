// Stands in for androidx.activity.result.ActivityResultLauncher: launch(input) (also a(input)) and c() to unregister.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void a(I input);

    public abstract void c();

    public void launch(I input) {
        a(input);
    }
}
