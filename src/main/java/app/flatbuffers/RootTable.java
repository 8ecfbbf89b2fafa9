/*
 * Reads a FlatBuffers root table from a ByteBuffer: initRoot sets little-endian order, follows the
 * root offset at the buffer's position and points this table there. Slot 4 holds an int and slot 6
 * a vector of tables, each read into a VectorTable the caller supplies so one object can be
 * reused.
 */
package app.flatbuffers;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends Table {
    public static RootTable getRootAsTable(ByteBuffer _bb) {
        return initRoot(_bb, new RootTable());
    }

    public static RootTable initRoot(ByteBuffer buf, RootTable ctx) {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is the offset from that position to the root table; a
        // buffer at position 0 whose first int is 12 puts the table at byte 12.
        return ctx.assign(buf.getInt(buf.position()) + buf.position(), buf);
    }

    public RootTable assign(int _i, ByteBuffer _bb) {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb) {
        __reset(_i, _bb);
    }

    public VectorTable getElement(VectorTable obj, int j) {
        int o = __offset(6);
        if (o != 0) {
            // Each element is a 4-byte offset to a table, hence j * 4 and __indirect; j is not
            // checked against getLength, and null comes back when the vector field is absent.
            return obj.assign(__indirect(__vector(o) + j * 4), bb);
        }
        return null;
    }

    public int getLength() {
        int o = __offset(6);
        if (o != 0) {
            return __vector_len(o);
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
}
