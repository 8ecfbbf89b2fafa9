// Stands in for kotlin.jvm.functions.Function1 under the name callback.OnResult (a one-argument callback,
// same interface as functions.Function1).
package callback;

public interface OnResult<P, R> extends functions.Function1<P, R> {
}
