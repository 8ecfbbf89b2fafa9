/*
 * Checks the HTTP/2 Settings class: its fallbacks when nothing is set, its chained set calls,
 * ignoring an out-of-range id, and merging another Settings into it. It also checks that the no-op
 * frame handler reads and drops a frame's data.
 */
package app.http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okio.Buffer;

import org.junit.Test;


public class Http2Test {
    @Test
    public void settingsReportDefaultsThenSetAndMerge() {
        Settings settings = new Settings();
        assertEquals(0, settings.size());
        // An unset header table size reports -1.
        assertEquals(-1, settings.getHeaderTableSize());
        assertEquals(Integer.MAX_VALUE, settings.getMaxConcurrentStreams());
        assertEquals(65535, settings.getInitialWindowSize());
        // The argument is the value returned when the max frame size is not set.
        assertEquals(16384, settings.getMaxFrameSize(16384));

        settings.set(4, 100).set(7, 1000);
        Settings other = new Settings().set(1, 4096).set(7, 2000).set(10, 1); // 10 is out of range
        assertEquals(2, other.size());
        // Merging copies every id set in other. Id 7's 2000 overwrites 1000, and id 1 is added.
        settings.merge(other);

        // Ids 1, 4 and 7 are set afterwards, giving 3.
        assertEquals(3, settings.size());
        assertEquals(4096, settings.getHeaderTableSize());
        assertEquals(100, settings.getMaxConcurrentStreams());
        assertEquals(2000, settings.getInitialWindowSize());
        assertFalse(settings.isSet(5));
        // Id 5 is still unset, so the passed fallback comes back.
        assertEquals(16384, settings.getMaxFrameSize(16384));
    }

    @Test
    public void noOpHandlerSkipsTheData() throws Exception {
        Buffer buffer = new Buffer().writeUtf8("headbody");
        // Given a length of 4, the handler consumes "head" and returns true, leaving "body" in the
        // buffer.
        assertTrue(FrameHandler.NO_OP.onData(3, buffer, 4, true));
        assertEquals("body", buffer.readUtf8());
    }
}
