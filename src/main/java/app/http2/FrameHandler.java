/*
 * Callback contract for the frames of a stream, keyed by stream id: data arrives as a byte count
 * to read from a BufferedSource, headers and trailers as Header lists, and resets with an
 * ErrorCode. The boolean results let a handler report back to its caller. NO_OP returns true for
 * every call and drops data.
 */
package app.http2;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

/**
 * Receives the headers, data and resets of a stream. {@link #NO_OP} accepts everything and
 * discards the data it is given.
 */
public interface FrameHandler {

    boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws IOException;

    boolean onHeaders(int streamId, List<Header> requestHeaders);

    boolean onTrailers(int streamId, List<Header> responseHeaders, boolean inFinished);

    void onReset(
            int streamId,
            ErrorCode errorCode
    );

    final class Defaults {
        static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }

        private static final class NoOpHandler implements FrameHandler {
            public NoOpHandler() {
            }

            @Override
            public boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws IOException {
                // Skipping exactly byteCount bytes moves the source past this frame's data so the
                // next read starts at what follows it.
                source.skip(byteCount);
                return true;
            }

            @Override
            public boolean onHeaders(int streamId, List<Header> requestHeaders) {
                return true;
            }

            @Override
            public boolean onTrailers(int streamId, List<Header> responseHeaders, boolean inFinished) {
                return true;
            }

            @Override
            public void onReset(
                    int streamId,
                    ErrorCode errorCode
            ) {
            }
        }
    }

    /**
     * DEFAULT is the Defaults holder, not a handler; the usable handler is NO_OP below.
     */
    Defaults DEFAULT = Defaults.INSTANCE;

    FrameHandler NO_OP = new Defaults.NoOpHandler();
}
