package app.flatbuffers;

import app.flatbuffers.c_2;

import java.nio.ByteBuffer;

public final class VectorTable extends c_2 {
    public VectorTable assign(int _i, ByteBuffer _bb) {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb) {
        c(_i, _bb);
    }

    public int getIntElement(int j) {
        int o = b(16);
        if (o != 0) {
            return this.b.getInt(d(o) + j * 4);
        }
        return 0;
    }

    public int getVectorLength() {
        int o = b(16);
        if (o != 0) {
            return e(o);
        }
        return 0;
    }

    public boolean getFlag() {
        int o = b(6);
        return o != 0 && this.b.get(o + a) != 0;
    }

    public short getThirdShort() {
        int o = b(14);
        if (o != 0) {
            return this.b.getShort(o + a);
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

    public short getFirstShort() {
        int o = b(8);
        if (o != 0) {
            return this.b.getShort(o + a);
        }
        return 0;
    }

    public short getSecondShort() {
        int o = b(12);
        if (o != 0) {
            return this.b.getShort(o + a);
        }
        return 0;
    }
}
