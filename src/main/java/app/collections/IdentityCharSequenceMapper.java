/*
 * A shared single-argument Kotlin function that returns the given String as a CharSequence with
 * the same characters. It throws through the non-null check if passed null, and INSTANCE lets
 * callers reuse one object.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;
import kotlin.jvm.functions.Function1;

final class IdentityCharSequenceMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final IdentityCharSequenceMapper INSTANCE = new IdentityCharSequenceMapper();

    IdentityCharSequenceMapper() {
        // The argument 1 declares the function's arity.
        super(1);
    }

    @Override
    public final CharSequence invoke(String s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return "" + s + "";
    }
}
