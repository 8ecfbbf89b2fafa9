// Stands in for androidx.fragment.app.FragmentManager on the host activity, run synchronously: getFragments()
// the added fragments, beginTransaction() a new transaction; an added fragment gets its view in its container
// and is resumed while the host is resumed and its lifecycle cap allows it.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final AppCompatActivity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private boolean hostResumed;

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(int containerId, Fragment fragment, String tag) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.host = host;
        fragment.tag = tag;
        fragment.added = true;
        added.add(fragment);
        // Runs while the transaction commits, so the fragment is added at once; the library's
        // commit only schedules this work.
        fragment.u0(null);
        ViewGroup container = host.findViewById(containerId);
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            // When no view has the container id, the view stays unattached here, unlike the
            // library, which throws IllegalArgumentException.
            if (container != null) {
                container.addView(view);
            }
            if (fragment.hidden) {
                view.setVisibility(View.GONE);
            }
            fragment.onViewCreated(view, null);
        }
    }

    void setHidden(Fragment fragment, boolean hidden) {
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    void moveToState(Fragment fragment) {
        boolean resume = hostResumed && fragment.added && fragment.maxState == Lifecycle.State.RESUMED;
        if (resume && !fragment.resumed) {
            fragment.resumed = true;
            fragment.P0();
            fragment.onResume();
        } else if (!resume) {
            fragment.resumed = false;
        }
    }

    public void dispatchResume() {
        hostResumed = true;
        for (Fragment fragment : getFragments()) {
            moveToState(fragment);
        }
    }

    public void dispatchPause() {
        hostResumed = false;
        for (Fragment fragment : getFragments()) {
            moveToState(fragment);
        }
    }

    public void dispatchDestroy() {
        for (Fragment fragment : getFragments()) {
            if (fragment.view != null) {
                fragment.B0();
                fragment.view = null;
            }
        }
    }
}
