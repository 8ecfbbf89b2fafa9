// Stands in for kotlin.math.MathKt under its obfuscated name q5.a: a and b are roundToInt of a double and a
// float; hands on to kotlin-stdlib.
package q5;

public final class a {
    private a() {
    }

    public static int a(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int b(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
