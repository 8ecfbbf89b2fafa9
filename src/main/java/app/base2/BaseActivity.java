/*
 * Base activity that builds a view binding in onCreate, routes activity and permission results to
 * lists of listeners, and manages fragments inside a container. The constructor registers the
 * shared activity-result launcher; onCreate registers the permission launcher, sets the binding
 * and content view, then calls initViews, so getBinding and registerPermissionLauncher throw until
 * onCreate has run. FragmentHelper shows one fragment class per container and hides the rest, and
 * onBackPressed asks it for the top fragment before deciding whether to pass the press on.
 * onDestroy unregisters both launchers and drops all listeners.
 */
package app.base2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.base.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Every activity result is passed to each callback here in registration order; entries stay
     * until onDestroy, so a callback added twice is called twice.
     */
    private final ArrayList<ActivityResultCallback<ActivityResult>> activityResultListeners;
    private final ArrayList<ActivityResultCallback<Map<String, Boolean>>> permissionResultListeners;
    /**
     * Set from createBinding in onCreate; getBinding throws while it is still null.
     */
    protected VB binding;
    /**
     * Not final because it is registered in onCreate rather than the constructor, so it is null
     * until then.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;
    private final ActivityResultLauncher<Intent> activityLauncher;
    private final FragmentHelper fragmentHelper;
    public final class FragmentHelper {
        public FragmentHelper() {
        }

        /**
         * Walks getFragments in the manager's order, logging each fragment's five flags, and
         * returns the first that passes all five checks; it returns null when none does, including
         * when no fragment is added.
         */
        public final Fragment findTopFragment() {
            Iterable iterable = BaseActivity.this.getSupportFragmentManager().getFragments();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Fragment next = (Fragment) it.next();
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.b0() + " " + (!next.c0()) + " " + next.m0() + " " + next.k0() + " " + (!next.i0()));
                if (next.b0() && !next.c0() && next.m0() && next.k0() && !next.i0()) {
                    return next;
                }
            }
            return null;
        }

        /**
         * Shows currentFragment in container rootViewId, using the id's decimal string as the add
         * tag, and hides every other fragment whose U() equals that string. Matching is by class
         * name: if the container holds A and B and B is passed, B is shown and resumed while A is
         * hidden and capped at STARTED.
         */
        public final <T extends Fragment> void showFragment(T currentFragment, int rootViewId) {
            FragmentTransaction transition = BaseActivity.this.getSupportFragmentManager().beginTransaction();
            List<Fragment> fragments = BaseActivity.this.getSupportFragmentManager().getFragments();
            // The fragment is added unless it is already attached with this container's tag.
            boolean contains = false;
            if (!(fragments instanceof Collection) || !fragments.isEmpty()) {
                Iterator<Fragment> it = fragments.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Fragment fment = it.next();
                    if (Intrinsics.areEqual(fment, currentFragment) && Intrinsics.areEqual(fment.U(), String.valueOf(rootViewId))) {
                        contains = true;
                        break;
                    }
                }
            }
            if (!contains) {
                transition.add(rootViewId, currentFragment, String.valueOf(rootViewId));
            }
            // getFragments is read again here; a fragment added by this same uncommitted
            // transaction is not applied yet, so it gets no setMaxLifecycle call in this loop.
            Iterable iterable = BaseActivity.this.getSupportFragmentManager().getFragments();
            ArrayList currentFragments = new ArrayList();
            for (Object element : iterable) {
                Object t = element;
                if (Intrinsics.areEqual(((Fragment) t).U(), String.valueOf(rootViewId))) {
                    currentFragments.add(t);
                }
            }
            for (Fragment f : (ArrayList<Fragment>) currentFragments) {
                if (f.getClass().getName().equals(currentFragment.getClass().getName())) {
                    transition.show(f);
                    // The RESUMED cap lets the shown fragment reach onResume, while hidden ones
                    // capped at STARTED are paused but stay created and started.
                    transition.setMaxLifecycle(f, Lifecycle.State.RESUMED);
                } else {
                    transition.hide(f);
                    transition.setMaxLifecycle(f, Lifecycle.State.STARTED);
                }
            }
            // commit schedules the transaction asynchronously and throws IllegalStateException
            // once the activity state is saved; the catch then tries commitNow on the same
            // transaction.
            try {
                transition.commit();
            } catch (IllegalStateException e) {
                transition.commitNow();
                e.printStackTrace();
            }
        }
    }

    /**
     * The result launcher is registered here because registration must happen before the activity
     * is started; the callback reads activityResultListeners only when a result arrives, after the
     * list below has been assigned.
     */
    public BaseActivity() {
        final BaseActivity<VB> me = this;
        ActivityResultLauncher permissionLauncher = me.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    for (ActivityResultCallback<ActivityResult> listener : me.activityResultListeners) {
                        listener.onActivityResult(result);
                    }
                });
        this.activityLauncher = permissionLauncher;
        this.activityResultListeners = new ArrayList<>();
        this.permissionResultListeners = new ArrayList<>();
        this.fragmentHelper = new FragmentHelper();
    }

    /**
     * Fans one permission result map, keyed by permission name with granted flags, out to each
     * registered listener in order.
     */
    private static final void onPermissionsResult(BaseActivity<?> baseActivity, Map<String, Boolean> result) {
        Iterator it = baseActivity.permissionResultListeners.iterator();
        while (it.hasNext()) {
            ((ActivityResultCallback) it.next()).onActivityResult(result);
        }
    }

    protected abstract VB createBinding();

    protected abstract void initViews();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(createFontScaledContext(base));
    }

    /**
     * Sets fontScale to 1.0 and builds a context from that configuration, so sp-sized text in this
     * activity ignores the user's system font size setting.
     */
    private Context createFontScaledContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        Context configurationContext = context.createConfigurationContext(configuration);
        return configurationContext;
    }

    /**
     * Default true; a subclass returning false makes onBackPressed drop the press after the
     * fragment check.
     */
    public boolean isBackHandled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar.with(this).init();
        // Registered in onCreate, before the activity is started, as the Activity Result API
        // requires; each result goes through onPermissionsResult to every permission listener.
        ActivityResultLauncher permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onPermissionsResult(BaseActivity.this, result));
        this.permissionLauncher = permissionLauncher;
        // The binding must be set before getBinding is called on the next line, and initViews runs
        // last so subclasses can rely on both the binding and the activity field.
        setBinding(createBinding());
        setContentView(getBinding().getRoot());
        setActivity(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        this.activityLauncher.unregister();
        ActivityResultLauncher launcher = this.permissionLauncher;
        // If onCreate never assigned permissionLauncher, an UninitializedPropertyAccessException
        // is thrown here instead of unregistering it.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            launcher = null;
        }
        launcher.unregister();
        this.activityResultListeners.clear();
        this.permissionResultListeners.clear();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Companion Companion = new Companion(null);

    /**
     * Throws UninitializedPropertyAccessException until setBinding has run; the null return is
     * never reached because that call always throws.
     */
    protected final VB getBinding() {
        VB binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public final FragmentHelper getFragmentHelper() {
        return fragmentHelper;
    }

    protected final void setBinding(VB binding) {
        this.binding = binding;
    }

    /**
     * Public field that onCreate points at this activity; null before onCreate.
     */
    public Activity activity;

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        // If the top fragment is a BaseBindingFragment whose shouldBindOnCreate() returns false,
        // the press is consumed and nothing else happens; otherwise isBackHandled decides whether
        // the default back handling runs.
        Fragment fragment = this.fragmentHelper.findTopFragment();
        if (fragment != null && (fragment instanceof BaseBindingFragment)) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fragment.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((BaseBindingFragment) fragment).shouldBindOnCreate());
            if (!((BaseBindingFragment) fragment).shouldBindOnCreate()) {
                return;
            }
        }
        if (isBackHandled()) {
            super.onBackPressed();
        }
    }

    /**
     * Adds the listener and returns the one shared permission launcher, so a result from any
     * caller's launch reaches every listener added so far; throws if called before onCreate.
     */
    public final ActivityResultLauncher<String[]> registerPermissionLauncher(ActivityResultCallback<Map<String, Boolean>> listener) {
        this.permissionResultListeners.add(listener);
        ActivityResultLauncher launcher = this.permissionLauncher;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Every caller gets the same launcher created in the constructor, usable even before onCreate,
     * and each result reaches all listeners added so far.
     */
    public final ActivityResultLauncher<Intent> registerActivityLauncher(ActivityResultCallback<ActivityResult> listener) {
        this.activityResultListeners.add(listener);
        return this.activityLauncher;
    }
}
