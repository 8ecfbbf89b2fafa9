package app.collections;

import e5.a;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return a.a((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
    }
}
