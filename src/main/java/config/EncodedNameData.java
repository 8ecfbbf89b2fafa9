package config;

// The hidden, XOR-encoded name of the native string decoder library: the source hides it (left empty).
public final class EncodedNameData {
    public static final int[] data = new int[0];

    private EncodedNameData() {
    }
}
