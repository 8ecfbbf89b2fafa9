// Stands in for kotlin.jvm.functions.Function0 under the shortened name functions.Function0: invoke(), which
// also answers n5.a's b().
package functions;

public interface Function0<R> extends n5.a<R> {
    R invoke();

    @Override
    default R b() {
        return invoke();
    }
}
