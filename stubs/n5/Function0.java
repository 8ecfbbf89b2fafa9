// Stands in for kotlin.jvm.functions.Function0 under the name n5.Function0 (same interface as
// functions.Function0 and n5.a).
package n5;

public interface Function0<R> extends functions.Function0<R> {
}
