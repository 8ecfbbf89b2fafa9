package i;

import strings.StringDecoder;

// The hidden-string call written inline as i.a.a(...): hands on to the one stand-in decoder.
public final class a {
    private a() {}

    public static String a(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
