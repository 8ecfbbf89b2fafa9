// Stands in for kotlin.Unit under the shortened name result.VoidResult: INSTANCE is the one value.
package result;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
