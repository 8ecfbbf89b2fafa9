// Stands in for androidx.appcompat.app.AppCompatActivity on android.app.Activity: getSupportFragmentManager(),
// registerForActivityResult(contract, callback) registers a result launcher (callable from a constructor), and the activity's
// results and permission answers reach the launchers registered here.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class AppCompatActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x100;
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final ArrayList<ActivityResultLauncher<?>> launchers = new ArrayList<>();

    public final FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /**
     * The library throws when registration comes after the activity has started. This stub
     * registers at any time, and a launcher is recorded in launchers only on its first launch.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<>(contract, callback, () -> this);
    }

    /**
     * Request codes count up from 0x100 in the order in which launchers first launch. The library
     * draws its request codes at random.
     */
    public final int requestCodeFor(ActivityResultLauncher<?> launcher) {
        int index = launchers.indexOf(launcher);
        if (index < 0) {
            launchers.add(launcher);
            index = launchers.size() - 1;
        }
        return FIRST_REQUEST_CODE + index;
    }

    private ActivityResultLauncher<?> launcherFor(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher<?> launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.dispatchResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher<?> launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.dispatchResult(RESULT_OK, new Intent()
                    .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                    .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }
}
