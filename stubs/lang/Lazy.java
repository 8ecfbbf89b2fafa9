// Stands in for kotlin.Lazy under the shortened name lang.Lazy (same interface as c5.Lazy).
package lang;

public interface Lazy<T> extends c5.Lazy<T> {
}
