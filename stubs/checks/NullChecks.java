// Stands in for kotlin.jvm.internal.Intrinsics' null check under the name checks.NullChecks; hands on to
// kotlin-stdlib.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
