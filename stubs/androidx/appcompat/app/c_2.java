// Stands in for androidx.appcompat.app.AppCompatActivity (obfuscated c) on android.app.Activity: z() its fragment
// manager, w(contract, callback) registers a result launcher (callable from a constructor), and the activity's
// results and permission answers reach the launchers registered here.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class c_2 extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x100;
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final ArrayList<androidx.activity.result.c_2<?>> launchers = new ArrayList<>();

    public final FragmentManager z() {
        return fragmentManager;
    }

    public final <I, O> androidx.activity.result.c_2<I> w(w.a<I, O> contract, androidx.activity.result.b_2<O> callback) {
        return new androidx.activity.result.c_2<>(contract, callback, () -> this);
    }

    public final int requestCodeFor(androidx.activity.result.c_2<?> launcher) {
        int index = launchers.indexOf(launcher);
        if (index < 0) {
            launchers.add(launcher);
            index = launchers.size() - 1;
        }
        return FIRST_REQUEST_CODE + index;
    }

    private androidx.activity.result.c_2<?> launcherFor(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        androidx.activity.result.c_2<?> launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.dispatchResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        androidx.activity.result.c_2<?> launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.dispatchResult(RESULT_OK, new Intent()
                    .putExtra(w.b_2.EXTRA_PERMISSIONS, permissions)
                    .putExtra(w.b_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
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
