/*
 * Holds up to ten integer settings indexed by id, with bit id of flags marking which ids have been
 * set. Getters return a stored value only when its flag bit is on and a fixed default otherwise,
 * and merge copies the set values of another instance over this one.
 */
package app.http2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Settings {

    private final int[] values = new int[10];

    /** Bitfield of which flags that values contains.  */
    private int flags;

    public final int get(int id) {
        return values[id];
    }

    /** Returns -1 if unset.  */
    public final int getHeaderTableSize() {
        // Id 1 maps to flag bit 1 << 1 = 2; the same pattern gives 0x10 for id 4, 0x20 for id 5
        // and 0x80 for id 7.
        return (flags & 2) != 0 ? values[1] : -1;
    }

    public final int getMaxConcurrentStreams() {
        return (flags & 0x10) != 0 ? values[4] : Integer.MAX_VALUE;
    }

    public final int getInitialWindowSize() {
        return (flags & 0x80) != 0 ? values[7] : 65535;
    }

    public final int getMaxFrameSize(int defaultValue) {
        return (flags & 0x20) != 0 ? values[5] : defaultValue;
    }

    public final boolean isSet(int id) {
        return (1 << id & flags) != 0;
    }

    public final Settings set(int id, int value) {
        // Ids outside 0..9 are ignored without error, while get with such an id throws
        // ArrayIndexOutOfBoundsException.
        if (id >= 0 && id < values.length) {
            flags = 1 << id | flags;
            values[id] = value;
        }
        return this;
    }

    /** Returns the number of values held.  */
    public final int size() {
        // With ids 1 and 7 set, flags is 0x82 and the count is 2.
        return Integer.bitCount(flags);
    }

    public final void merge(Settings other) {
        // Only ids set in other are copied and overwrite ours; ids unset there keep this
        // instance's values.
        for (int i = 0; i < 10; i++) {
            if (!other.isSet(i)) continue;
            set(i, other.get(i));
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
