// Stands in for kotlin.jvm.internal.Lambda (base of compiled lambdas, built with their arity) under its
// obfuscated name o5.l_2; extends the kotlin-stdlib class.
package o5;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
