// Stands in for kotlin.Result under the name c5.Result (same class as c5.l_2, with the Companion named).
package c5;

public class Result extends l_2 {
    public static final Companion Companion = new Companion();

    protected Result() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
