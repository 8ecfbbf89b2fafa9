// Stands in for kotlin.jvm.functions.Function1 under the shortened name functions.Function1: invoke(p),
// which also answers n5.l_2's i(p).
package functions;

public interface Function1<P, R> extends n5.l_2<P, R> {
    R invoke(P p);

    @Override
    default R i(P p) {
        return invoke(p);
    }
}
