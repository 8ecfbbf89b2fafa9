// Stands in for kotlin.Result under the shortened name lang.Result (same class as c5.Result, with the
// published names box, isFailure, isSuccess and exceptionOrNull).
package lang;

public final class Result extends c5.Result {
    private Result() {
    }

    public static Object box(Object value) {
        return value;
    }

    public static boolean isFailure(Object result) {
        return c(result);
    }

    public static boolean isSuccess(Object result) {
        return !c(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return c(result) ? ((kotlin.Result.Failure) result).exception : null;
    }
}
