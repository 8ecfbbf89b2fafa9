// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under the shortened name
// internal.DefaultConstructorMarker: the marker parameter of synthetic constructors, always passed as null.
package internal;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
