// Stands in for kotlin.text.Charsets under the shortened name text.Charsets: a is UTF_8.
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
