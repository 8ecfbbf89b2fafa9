// Stands in for kotlin.collections.MapsKt under the shortened name collections.MapsKt (same class as
// d5.MapsKt, with mapCapacity named).
package collections;

public final class MapsKt extends d5.MapsKt {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
