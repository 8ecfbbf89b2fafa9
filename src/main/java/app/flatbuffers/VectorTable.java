/*
 * Accessors for one FlatBuffers table, placed by assign and usually reached through
 * RootTable.getElement. Each getter finds its field slot in the vtable and reads the stored value,
 * or returns 0 or false when the field is absent. Slot 4 is an int, slot 6 a boolean byte, slots
 * 8, 12 and 14 are shorts, and slot 16 is an int vector.
 */
package app.flatbuffers;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class VectorTable extends Table {
    public VectorTable assign(int _i, ByteBuffer _bb) {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb) {
        __reset(_i, _bb);
    }

    public int getIntElement(int j) {
        int o = __offset(16);
        if (o != 0) {
            // Ints are 4 bytes, so element j sits at the vector start plus j * 4 (j = 2 is start +
            // 8), with no check against getVectorLength.
            return bb.getInt(__vector(o) + j * 4);
        }
        return 0;
    }

    public int getVectorLength() {
        int o = __offset(16);
        if (o != 0) {
            return __vector_len(o);
        }
        return 0;
    }

    public boolean getFlag() {
        int o = __offset(6);
        // Any nonzero byte reads as true.
        return o != 0 && bb.get(o + bb_pos) != 0;
    }

    public short getThirdShort() {
        int o = __offset(14);
        if (o != 0) {
            return bb.getShort(o + bb_pos);
        }
        return 0;
    }

    public int getIntValue() {
        int o = __offset(4);
        if (o != 0) {
            return bb.getInt(o + bb_pos);
        }
        return 0;
    }

    public short getFirstShort() {
        int o = __offset(8);
        if (o != 0) {
            return bb.getShort(o + bb_pos);
        }
        return 0;
    }

    public short getSecondShort() {
        int o = __offset(12);
        if (o != 0) {
            return bb.getShort(o + bb_pos);
        }
        return 0;
    }
}
