// Stands in for kotlin.jvm.internal.Intrinsics under the name o5.Intrinsics (published member names beside
// the short ones of o5.k_2); hands on to o5.k_2.
package o5;

public class Intrinsics extends k_2 {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        e(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        d(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        q(propertyName);
    }
}
