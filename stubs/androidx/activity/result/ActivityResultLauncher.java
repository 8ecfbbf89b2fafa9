// Stands in for androidx.activity.result.ActivityResultLauncher as registered on the AppCompatActivity
// stand-in: launch(input) starts the contract's activity for a result or asks for its
// permissions through the host activity, whose onActivityResult/onRequestPermissionsResult hand the answer back here.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.function.Supplier;

public class ActivityResultLauncher<I> {
    private final ActivityResultContract<I, ?> contract;
    private final ActivityResultCallback<Object> callback;
    private final Supplier<? extends AppCompatActivity> host;
    private boolean registered = true;

    @SuppressWarnings("unchecked")
    public <O> ActivityResultLauncher(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback,
            Supplier<? extends AppCompatActivity> host) {
        this.contract = contract;
        this.callback = (ActivityResultCallback<Object>) callback;
        this.host = host;
    }

    public void launch(I input) {
        AppCompatActivity activity = host.get();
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
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(
                    ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * In this stub, unregistering only stops results from reaching the callback, and a later
     * launch still starts the request. The library's unregistered launcher throws on launch.
     */
    public void unregister() {
        registered = false;
    }

    public void dispatchResult(int resultCode, Intent data) {
        dispatch(contract.parseResult(resultCode, data));
    }

    private void dispatch(Object result) {
        if (registered) {
            callback.onActivityResult(result);
        }
    }
}
