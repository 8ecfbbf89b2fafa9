// Stands in for kotlin.Unit under its obfuscated name c5.r_2: a is the one value.
package c5;

public final class r_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
