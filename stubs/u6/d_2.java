// Stands in for okio's BufferedSource under its shortened name: hands on to a served okio source.
package u6;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSource;

public final class d_2 {
    private final BufferedSource source;

    public d_2(BufferedSource source) {
        this.source = source;
    }

    public void skip(long byteCount) {
        try {
            source.skip(byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
