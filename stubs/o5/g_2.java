// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name o5.g_2: the marker
// parameter of synthetic constructors, always passed as null.
package o5;

public final class g_2 {
    private g_2() {
    }
}
