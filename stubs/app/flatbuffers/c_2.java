// Stands in for flatbuffers' Table under its obfuscated name app.flatbuffers.c_2: a is the table's position in
// b, its buffer; the reads hand on to the served com.google.flatbuffers.Table.
package app.flatbuffers;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public class c_2 extends Table {
    protected int a;
    protected ByteBuffer b;

    // __indirect
    protected int a(int offset) {
        return __indirect(offset);
    }

    // __offset
    protected int b(int vtableOffset) {
        return __offset(vtableOffset);
    }

    // __reset
    protected void c(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        a = position;
        b = buffer;
    }

    // __vector
    protected int d(int offset) {
        return __vector(offset);
    }

    // __vector_len
    protected int e(int offset) {
        return __vector_len(offset);
    }
}
