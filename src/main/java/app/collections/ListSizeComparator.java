package app.collections;

import e5.a;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ListSizeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return a.a(((List) ((Map.Entry) second).getValue()).size(), ((List) ((Map.Entry) first).getValue()).size());
    }
}
