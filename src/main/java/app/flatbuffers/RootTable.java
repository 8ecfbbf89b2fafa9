package app.flatbuffers;

import app.flatbuffers.c_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends c_2 {
    public static RootTable getRootAsTable(ByteBuffer _bb) {
        return initRoot(_bb, new RootTable());
    }

    public static RootTable initRoot(ByteBuffer buf, RootTable ctx) {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        return ctx.assign(buf.getInt(buf.position()) + buf.position(), buf);
    }

    public RootTable assign(int _i, ByteBuffer _bb) {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb) {
        c(_i, _bb);
    }

    public VectorTable getElement(VectorTable obj, int j) {
        int o = b(6);
        if (o != 0) {
            return obj.assign(a(d(o) + j * 4), this.b);
        }
        return null;
    }

    public int getLength() {
        int o = b(6);
        if (o != 0) {
            return e(o);
        }
        return 0;
    }

    public int getIntValue() {
        int o = b(4);
        if (o != 0) {
            return this.b.getInt(o + a);
        }
        return 0;
    }
}
