// Stands in for kotlin.jvm.internal.Intrinsics under the shortened name internal.Intrinsics (the members of
// o5.Intrinsics and o5.k_2).
package internal;

public final class Intrinsics extends o5.Intrinsics {
    private Intrinsics() {
    }
}
