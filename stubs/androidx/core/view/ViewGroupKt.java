// Stands in for androidx.core.view.ViewGroupKt (core-ktx): getChildren, the group's children as a sequence.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class ViewGroupKt {
    private ViewGroupKt() {
    }

    public static Sequence<View> getChildren(ViewGroup group) {
        // Past the end next() throws NoSuchElementException, not core-ktx's
        // IndexOutOfBoundsException; remove() is unsupported here.
        return () -> new Iterator<View>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < group.getChildCount();
            }

            @Override
            public View next() {
                View child = group.getChildAt(index++);
                if (child == null) {
                    throw new NoSuchElementException();
                }
                return child;
            }
        };
    }
}
