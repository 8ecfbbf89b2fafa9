package app.base2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.lifecycle.g_2;

import com.gyf.immersionbar.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.base.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseActivity<VB extends p1.a> extends androidx.appcompat.app.c_2 {
    private final ArrayList<androidx.activity.result.b_2<androidx.activity.result.a>> activityResultListeners;
    private final ArrayList<androidx.activity.result.b_2<Map<String, Boolean>>> permissionResultListeners;
    protected VB binding;
    private androidx.activity.result.c_2<String[]> permissionLauncher;
    private final androidx.activity.result.c_2<Intent> activityLauncher;
    private final FragmentHelper fragmentHelper;
    public final class FragmentHelper {
        public FragmentHelper() {
        }

        public final Fragment findTopFragment() {
            Iterable iterable = BaseActivity.this.z().q0();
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

        public final <T extends Fragment> void showFragment(T currentFragment, int rootViewId) {
            u_2 transition = BaseActivity.this.z().l();
            List<Fragment> fragments = BaseActivity.this.z().q0();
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
                transition.b(rootViewId, currentFragment, String.valueOf(rootViewId));
            }
            Iterable iterable = BaseActivity.this.z().q0();
            ArrayList currentFragments = new ArrayList();
            for (Object element : iterable) {
                Object t = element;
                if (Intrinsics.areEqual(((Fragment) t).U(), String.valueOf(rootViewId))) {
                    currentFragments.add(t);
                }
            }
            for (Fragment f : (ArrayList<Fragment>) currentFragments) {
                if (f.getClass().getName().equals(currentFragment.getClass().getName())) {
                    transition.r(f);
                    transition.p(f, g_2.c_2.RESUMED);
                } else {
                    transition.l(f);
                    transition.p(f, g_2.c_2.STARTED);
                }
            }
            try {
                transition.h();
            } catch (IllegalStateException e) {
                transition.i();
                e.printStackTrace();
            }
        }
    }

    public BaseActivity() {
        final BaseActivity<VB> me = this;
        androidx.activity.result.c_2 permissionLauncher = me.w(
                new w.c_2(),
                result -> {
                    for (androidx.activity.result.b_2<androidx.activity.result.a> listener : me.activityResultListeners) {
                        listener.a(result);
                    }
                });
        this.activityLauncher = permissionLauncher;
        this.activityResultListeners = new ArrayList<>();
        this.permissionResultListeners = new ArrayList<>();
        this.fragmentHelper = new FragmentHelper();
    }

    private static final void onPermissionsResult(BaseActivity<?> baseActivity, Map<String, Boolean> result) {
        Iterator it = baseActivity.permissionResultListeners.iterator();
        while (it.hasNext()) {
            ((androidx.activity.result.b_2) it.next()).a(result);
        }
    }

    protected abstract VB createBinding();

    protected abstract void initViews();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(createFontScaledContext(base));
    }

    private Context createFontScaledContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        Context configurationContext = context.createConfigurationContext(configuration);
        return configurationContext;
    }

    public boolean isBackHandled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        o_2.i0(this).D();
        androidx.activity.result.c_2 permissionLauncher = w(
                new w.b_2(),
                result -> onPermissionsResult(BaseActivity.this, result));
        this.permissionLauncher = permissionLauncher;
        setBinding(createBinding());
        setContentView(getBinding().getRoot());
        setActivity(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        this.activityLauncher.c();
        androidx.activity.result.c_2 launcher = this.permissionLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            launcher = null;
        }
        launcher.c();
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

    public Activity activity;

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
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

    public final androidx.activity.result.c_2<String[]> registerPermissionLauncher(androidx.activity.result.b_2<Map<String, Boolean>> listener) {
        this.permissionResultListeners.add(listener);
        androidx.activity.result.c_2 launcher = this.permissionLauncher;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public final androidx.activity.result.c_2<Intent> registerActivityLauncher(androidx.activity.result.b_2<androidx.activity.result.a> listener) {
        this.activityResultListeners.add(listener);
        return this.activityLauncher;
    }
}
