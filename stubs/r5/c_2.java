// Stands in for kotlin.random.Random under its obfuscated name r5.c_2: e is Random.Default, c(n) is
// nextInt(n); hands on to kotlin-stdlib.
package r5;

public abstract class c_2 {
    public static final a e = new a();

    public abstract int c(int until);

    public static final class a extends c_2 {
        private a() {
        }

        @Override
        public int c(int until) {
            return kotlin.random.Random.Default.nextInt(until);
        }
    }
}
