// Stands in for kotlin.Lazy under the name c5.Lazy (same interface as c5.f_2).
package c5;

public interface Lazy<T> extends f_2<T> {
}
