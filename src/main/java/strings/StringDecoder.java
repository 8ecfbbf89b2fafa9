package strings;

// Stand-in for the decoder of the strings that the source hides: it decodes nothing and
// returns the empty string for every hidden string.
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
