// Stands in for kotlin.jvm.functions.Function1 under its obfuscated name n5.l_2 (invoke is i()).
package n5;

public interface l_2<P, R> {
    R i(P p);
}
