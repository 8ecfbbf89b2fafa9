package app.collections;

import kotlin.jvm.internal.Intrinsics;
import o5.l_2;

import strings.StringDecoder;

final class IdentityCharSequenceMapper extends l_2<CharSequence> implements n5.l_2<String, CharSequence> {
    public static final IdentityCharSequenceMapper INSTANCE = new IdentityCharSequenceMapper();

    IdentityCharSequenceMapper() {
        super(1);
    }

    @Override
    public final CharSequence i(String s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return "" + s + "";
    }
}
