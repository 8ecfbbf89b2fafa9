package app.flatbuffers;

import java.nio.ByteBuffer;

/** Base of the flatbuffers tables: a is the table's position in b, its buffer. */
public class c_2 {
    protected int a;
    protected ByteBuffer b;

    /** Follows the indirect offset stored at offset. */
    protected int a(int offset) {
        return offset + b.getInt(offset);
    }

    /** The offset of a field, read from the vtable, or 0 when the field is absent. */
    protected int b(int vtableOffset) {
        int vtable = a - b.getInt(a);
        return vtableOffset < b.getShort(vtable) ? b.getShort(vtable + vtableOffset) : 0;
    }

    protected void c(int position, ByteBuffer buffer) {
        a = position;
        b = buffer;
    }

    /** The start of the vector whose offset is stored in the field at offset. */
    protected int d(int offset) {
        offset += a;
        return offset + b.getInt(offset) + 4;
    }

    /** The length of the vector whose offset is stored in the field at offset. */
    protected int e(int offset) {
        offset += a;
        return b.getInt(offset + b.getInt(offset));
    }
}
