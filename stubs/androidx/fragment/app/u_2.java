// Stands in for androidx.fragment.app.FragmentTransaction (obfuscated u): b add into a container with a tag,
// r show, l hide, p cap the lifecycle; h commit and i commit at once both run the steps in order at once.
package androidx.fragment.app;

import androidx.lifecycle.g_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class u_2 {
    private final FragmentManager manager;
    private final ArrayList<Runnable> steps = new ArrayList<>();
    private final LinkedHashSet<Fragment> touched = new LinkedHashSet<>();

    u_2(FragmentManager manager) {
        this.manager = manager;
    }

    public u_2 b(int containerId, Fragment fragment, String tag) {
        touched.add(fragment);
        steps.add(() -> manager.add(containerId, fragment, tag));
        return this;
    }

    public u_2 r(Fragment fragment) {
        touched.add(fragment);
        steps.add(() -> manager.setHidden(fragment, false));
        return this;
    }

    public u_2 l(Fragment fragment) {
        touched.add(fragment);
        steps.add(() -> manager.setHidden(fragment, true));
        return this;
    }

    public u_2 p(Fragment fragment, g_2.c_2 state) {
        touched.add(fragment);
        steps.add(() -> fragment.maxState = state);
        return this;
    }

    public int h() {
        i();
        return -1;
    }

    public void i() {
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
