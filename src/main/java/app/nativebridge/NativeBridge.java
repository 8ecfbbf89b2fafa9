/*
 * Loads a native library when the class is first initialized and exposes its transform method,
 * which takes an input byte array and a key. The static block runs after INSTANCE is assigned, so
 * resolveLibraryName can be called on it to build the name before System.loadLibrary. A load
 * failure throws out of class initialization.
 */
package app.nativebridge;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import config.EncodedNameData;

public final class NativeBridge {
    public static final NativeBridge INSTANCE = new NativeBridge();

    static {
        System.loadLibrary(INSTANCE.resolveLibraryName());
    }

    private NativeBridge() {
    }

    // The native library name is stored XOR-encoded and decoded before loading.
    private final String resolveLibraryName() {
        int[] encoded = EncodedNameData.data;
        Intrinsics.checkNotNullExpressionValue(encoded, "EX_STRINGFOG_LIB_NAME_DATA");
        ArrayList chars = new ArrayList(encoded.length);
        // Each stored int is XORed with 202 to give one character code; the codes are then boxed
        // as Characters and joined with empty separators and limit -1, so nothing is truncated.
        for (int i : encoded) {
            chars.add(Integer.valueOf(i ^ 202));
        }
        Collection collectionChars = new ArrayList(CollectionsKt.collectionSizeOrDefault(chars, 10));
        Iterator it = chars.iterator();
        while (it.hasNext()) {
            collectionChars.add(Character.valueOf((char) ((Number) it.next()).intValue()));
        }
        return CollectionsKt.joinToString(collectionChars, "", "", "", -1, "...", null);
    }

    public final native byte[] transform(byte[] input, byte[] key);
}
