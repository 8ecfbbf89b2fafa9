// Stands in for androidx.fragment.app.Fragment under the member names the code calls (x1 requireContext, N
// getResources, N1 startActivity, C getLayoutInflater, T getString, W getView, U getTag, b0 isAdded, c0 isDetached,
// m0 isResumed, k0 isVisible, i0 isHidden, u0 onCreate, B0 onDestroyView, P0 onResume); driven by FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

public class Fragment {
    AppCompatActivity host;
    View view;
    String tag;
    boolean added;
    boolean hidden;
    boolean resumed;
    Lifecycle.State maxState = Lifecycle.State.RESUMED;

    public final Context x1() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Resources N() {
        return x1().getResources();
    }

    public void N1(Intent intent) {
        x1().startActivity(intent);
    }

    public final LayoutInflater C() {
        x1();
        return host.getLayoutInflater();
    }

    public final String T(int resId) {
        return N().getString(resId);
    }

    public View W() {
        return view;
    }

    public final String U() {
        return tag;
    }

    public final boolean b0() {
        return host != null && added;
    }

    public final boolean c0() {
        // isDetached is always false in this stub. In the library it becomes true once the
        // fragment has been detached.
        return false;
    }

    public final boolean m0() {
        return resumed;
    }

    public final boolean k0() {
        return b0() && !i0() && view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    public final boolean i0() {
        return hidden;
    }

    public void u0(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void P0() {
    }

    public void onResume() {
    }

    public void B0() {
    }

    /**
     * The library throws when a fragment registers after it has been created; this stub allows
     * registration at any time. A launch with no host attached throws.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<>(contract, callback, () -> host);
    }
}
