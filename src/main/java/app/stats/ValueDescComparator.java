package app.stats;

import java.util.Comparator;
import java.util.Map;

public final class ValueDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return e5.a.a((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
    }
}
