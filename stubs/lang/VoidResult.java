// Stands in for kotlin.Unit under the shortened name lang.VoidResult: INSTANCE is the one value.
package lang;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
