// Stands in for kotlin.Result under its obfuscated name c5.l_2, in its compiled (inline-class) form: a
// result is the value itself or a kotlin.Result.Failure made by kotlin.ResultKt.createFailure; a(x) boxes,
// c(x) is isFailure.
package c5;

public class l_2 {
    // the companion object
    public static final a d = new a();

    protected l_2() {
    }

    public static final class a {
        private a() {
        }
    }

    // constructor-impl: the value or failure is the result
    public static Object a(Object value) {
        return value;
    }

    // isFailure-impl
    public static boolean c(Object result) {
        return result instanceof kotlin.Result.Failure;
    }
}
