// Stands in for androidx.activity.result.ActivityResultCallback (obfuscated name b): a(result) receives a result.
package androidx.activity.result;

public interface b_2<O> {
    void a(O result);
}
