// Stands in for kotlin.ResultKt under its obfuscated name c5.m: a(e) is createFailure(e); hands on to
// kotlin-stdlib.
package c5;

public class m {
    protected m() {
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
