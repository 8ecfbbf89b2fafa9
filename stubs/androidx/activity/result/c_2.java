// Stands in for androidx.activity.result.ActivityResultLauncher (obfuscated name c) as registered on the
// androidx.appcompat.app.c_2 stand-in: a(input) starts the contract's activity for a result or asks for its
// permissions through the host activity, whose onActivityResult/onRequestPermissionsResult hand the answer back here.
package androidx.activity.result;

import android.content.Intent;

import java.util.function.Supplier;

public class c_2<I> extends ActivityResultLauncher<I> {
    private final w.a<I, ?> contract;
    private final b_2<Object> callback;
    private final Supplier<? extends androidx.appcompat.app.c_2> host;
    private boolean registered = true;

    @SuppressWarnings("unchecked")
    public <O> c_2(w.a<I, O> contract, b_2<O> callback, Supplier<? extends androidx.appcompat.app.c_2> host) {
        this.contract = contract;
        this.callback = (b_2<Object>) callback;
        this.host = host;
    }

    @Override
    public void a(I input) {
        androidx.appcompat.app.c_2 activity = host.get();
        if (activity == null) {
            throw new IllegalStateException("Launcher " + this + " is not attached to an activity");
        }
        Object synchronous = contract.getSynchronousResult(activity, input);
        if (synchronous != null) {
            dispatch(synchronous);
            return;
        }
        int requestCode = activity.requestCodeFor(this);
        Intent intent = contract.createIntent(activity, input);
        if (w.b_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(w.b_2.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void c() {
        registered = false;
    }

    public void dispatchResult(int resultCode, Intent data) {
        dispatch(contract.parseResult(resultCode, data));
    }

    private void dispatch(Object result) {
        if (registered) {
            callback.a(result);
        }
    }
}
