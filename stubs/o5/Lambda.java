// Stands in for kotlin.jvm.internal.Lambda under the name o5.Lambda (same class as o5.l_2).
package o5;

public abstract class Lambda<R> extends l_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
