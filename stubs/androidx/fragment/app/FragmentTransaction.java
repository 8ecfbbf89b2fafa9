// Stands in for androidx.fragment.app.FragmentTransaction: add into a container with a tag, show, hide,
// setMaxLifecycle; commit and commitNow both run the steps in order at once.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> steps = new ArrayList<>();
    private final LinkedHashSet<Fragment> touched = new LinkedHashSet<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        touched.add(fragment);
        steps.add(() -> manager.add(containerId, fragment, tag));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        touched.add(fragment);
        steps.add(() -> manager.setHidden(fragment, false));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        touched.add(fragment);
        steps.add(() -> manager.setHidden(fragment, true));
        return this;
    }

    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        touched.add(fragment);
        steps.add(() -> fragment.maxState = state);
        return this;
    }

    public int commit() {
        // Runs every step now, unlike the library's commit, which queues the transaction for
        // later.
        commitNow();
        return -1;
    }

    public void commitNow() {
        for (Runnable step : steps) {
            step.run();
        }
        steps.clear();
        for (Fragment fragment : touched) {
            manager.moveToState(fragment);
        }
        touched.clear();
    }
}
