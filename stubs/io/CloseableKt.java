// Stands in for kotlin.io.CloseableKt under the shortened name io.CloseableKt: closeFinally closes without
// hiding the failure in hand; hands on to kotlin-stdlib.
package io;

import java.io.Closeable;

public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
