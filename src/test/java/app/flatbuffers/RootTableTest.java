package app.flatbuffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;

/**
 * Writes a buffer with the FlatBuffers builder: a root table holding an int and a vector of two
 * child tables, one filled and one empty. It reads the buffer back through RootTable and
 * VectorTable and checks each field, including the defaults of the empty child.
 */
public class RootTableTest {
    @Test
    public void tableBuiltByFlatbuffersReadsBackThroughRootAndVectorTables() {
        FlatBufferBuilder fbb = new FlatBufferBuilder();
        // startVector takes the element size (4 bytes), the count (3) and the alignment (4).
        fbb.startVector(4, 3, 4);
        // The builder writes back to front, so 9, 8, 7 read as 7, 8, 9, which is why index 0 is 7
        // and index 2 is 9.
        for (int v : new int[] {9, 8, 7}) {
            fbb.addInt(v);
        }
        int ints = fbb.endVector();
        // There are seven field slots (0 to 6). Slot 3 is never written, so the first table has no
        // value there.
        fbb.startTable(7);
        // The third argument is the default. A value equal to it is left out of the buffer, and
        // the reader returns the default instead.
        fbb.addInt(0, 42, 0);
        fbb.addBoolean(1, true, false);
        fbb.addShort(2, (short) 1, 0);
        fbb.addShort(4, (short) 2, 0);
        fbb.addShort(5, (short) 3, 0);
        fbb.addOffset(6, ints, 0);
        int full = fbb.endTable();
        fbb.startTable(7);
        // A table with no fields, so every getter on it falls back to its default.
        int empty = fbb.endTable();
        int children = fbb.createVectorOfTables(new int[] {full, empty});
        fbb.startTable(2);
        fbb.addInt(0, 5, 0);
        fbb.addOffset(1, children, 0);
        // finish writes the root offset that getRootAsTable starts from.
        fbb.finish(fbb.endTable());

        RootTable root = RootTable.getRootAsTable(fbb.dataBuffer());
        assertEquals(5, root.getIntValue());
        assertEquals(2, root.getLength());

        VectorTable first = root.getElement(new VectorTable(), 0);
        assertEquals(42, first.getIntValue());
        assertTrue(first.getFlag());
        assertEquals(1, first.getFirstShort());
        assertEquals(2, first.getSecondShort());
        assertEquals(3, first.getThirdShort());
        assertEquals(3, first.getVectorLength());
        assertEquals(7, first.getIntElement(0));
        assertEquals(9, first.getIntElement(2));

        // fields left out read as their defaults
        VectorTable second = root.getElement(new VectorTable(), 1);
        assertEquals(0, second.getIntValue());
        assertFalse(second.getFlag());
        assertEquals(0, second.getThirdShort());
        assertEquals(0, second.getVectorLength());
    }
}
