// Stands in for kotlin.Pair under its obfuscated name c5.k_2: a(), c() and getFirst() give the first value,
// b(), d() and getSecond() the second.
package c5;

import java.io.Serializable;
import java.util.Objects;

public class k_2<A, B> implements Serializable {
    private final A first;
    private final B second;

    public k_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    // component1
    public final A a() {
        return first;
    }

    // component2
    public final B b() {
        return second;
    }

    // getFirst
    public final A c() {
        return first;
    }

    // getSecond
    public final B d() {
        return second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && Objects.equals(first, ((k_2<?, ?>) other).first)
                && Objects.equals(second, ((k_2<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
