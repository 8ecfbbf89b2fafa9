// Stands in for kotlin.jvm.functions.Function0 under its obfuscated name n5.a (invoke is b()).
package n5;

public interface a<R> {
    R b();
}
