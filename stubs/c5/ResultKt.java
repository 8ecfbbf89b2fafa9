// Stands in for kotlin.ResultKt under the name c5.ResultKt (same class as c5.m, with createFailure named).
package c5;

public class ResultKt extends m {
    protected ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
