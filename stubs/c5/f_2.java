// Stands in for kotlin.Lazy under its obfuscated name c5.f_2: getValue() computes the value on first use.
package c5;

public interface f_2<T> {
    T getValue();
}
