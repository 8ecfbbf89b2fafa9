// Stands in for kotlin.ResultKt under the shortened name lang.ExceptionUtils: createFailure(e), the failure
// that lang.Result tells apart (same class as c5.ResultKt).
package lang;

public final class ExceptionUtils extends c5.ResultKt {
    private ExceptionUtils() {
    }
}
