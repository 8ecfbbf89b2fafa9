// Stands in for kotlin.io.FilesKt under the shortened name io.FilesKt: c is writeText, readText reads; hands
// on to kotlin-stdlib.
package io;

import java.io.File;
import java.nio.charset.Charset;

public final class FilesKt {
    private FilesKt() {
    }

    // writeText
    public static void c(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }

    public static String readText(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }
}
