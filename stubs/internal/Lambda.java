// Stands in for kotlin.jvm.internal.Lambda under the shortened name internal.Lambda (same class as o5.l_2).
package internal;

public abstract class Lambda<R> extends o5.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
