/*
 * Holds a subclass-built view binding and fans activity and permission results out to registered
 * callbacks. onCreateView builds the binding with inflateBinding, onViewCreated then calls
 * setUpViews, and B0 clears the binding. The activity launcher exists from construction, but the
 * permission launcher is only created in u0, so registerPermissionListener works only after u0 has
 * run. Callbacks are kept for the fragment's lifetime, and each one sees every later result.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Map;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;
    private final ArrayList<ActivityResultCallback<ActivityResult>> activityResultListeners = new ArrayList<>();
    private final ArrayList<ActivityResultCallback<Map<String, Boolean>>> permissionResultListeners = new ArrayList<>();
    private ActivityResultLauncher<String[]> multiplePermissionsLauncher;
    private final ResultHolder resultHolder = new ResultHolder();

    /**
     * Registered in a field initializer, so it exists as soon as the fragment is constructed;
     * every result is handed to all callbacks in activityResultListeners.
     */
    private final ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                dispatchActivityResult(this, activityResult);
            });

    /**
     * Callbacks run in the order they were added; a callback registered twice runs twice per
     * result.
     */
    private static final void dispatchPermissionResult(BaseBindingFragment<?> fragment, Map<String, Boolean> result) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityResultCallback<Map<String, Boolean>> callback : fragment.permissionResultListeners) {
            callback.onActivityResult(result);
        }
    }

    /**
     * Same dispatch as for permissions, over the activity-result list.
     */
    private static final void dispatchActivityResult(BaseBindingFragment<?> fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityResultCallback<ActivityResult> callback : fragment.activityResultListeners) {
            callback.onActivityResult(result);
        }
    }

    @Override
    public void B0() {
        super.B0();
        // After this, getBinding returns null, so any code reaching the binding after B0 must cope
        // with null.
        binding = null;
    }

    /**
     * Null before onCreateView has run and again after B0.
     */
    protected final VB getBinding() {
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so subclasses can use getBinding inside setUpViews.
        setUpViews();
    }

    public boolean shouldBindOnCreate() {
        return true;
    }

    public abstract VB inflateBinding(LayoutInflater p0, ViewGroup p1);

    public abstract void setUpViews();

    /**
     * The callback is stored before the launcher is checked, so if u0 has not run, the callback
     * stays registered even though an UninitializedPropertyAccessException is thrown.
     */
    public final ActivityResultLauncher<String[]> registerPermissionListener(ActivityResultCallback<Map<String, Boolean>> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionResultListeners.add(callback);
        ActivityResultLauncher<String[]> launcher = multiplePermissionsLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return launcher;
    }

    @Override
    public void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        // Each call to u0 replaces the shared launcher that registerPermissionListener hands out.
        multiplePermissionsLauncher =
                this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissionsMap -> {
                    dispatchPermissionResult(this, permissionsMap);
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding = inflateBinding(inflater, container);
        // A null binding from inflateBinding leaves the fragment without a view.
        return binding != null ? binding.getRoot() : null;
    }

    public final class ResultHolder {
    }
}
