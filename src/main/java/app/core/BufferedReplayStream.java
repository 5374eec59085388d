/*
 * Wraps a source stream so it can be read once while every byte is recorded, then replayed from
 * memory. While a recorder exists, each read passes through to the source and copies what it gets
 * into the recorder's output. close drains the rest of the source into that output, drops the
 * recorder and keeps the bytes as the buffer. After that, reads are served from the buffer at the
 * shared cursor position, and whoever holds the cursor can move where replay continues. A null
 * stream with a non-null buffer gives a replay-only stream from the start.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedReplayStream extends InputStream {
    /**
     * Shared read position into buffer; it is passed in rather than created here, so every holder
     * of the same cursor sees and moves one offset.
     */
    public final ReplayCursor cursor;
    /**
     * Null while recording; close fills it with everything the source produced.
     */
    public byte[] buffer;
    /**
     * Present only during the recording phase; every read method checks it first, so its presence
     * selects pass-through mode over replay.
     */
    public BufferedStreamReader recorder;

    public BufferedReplayStream(final InputStream inputStream, final byte[] buffer, final ReplayCursor cursor) {
        this.buffer = buffer;
        this.cursor = cursor;
        // With no source there is nothing to record, and the given buffer is the only data.
        this.recorder = (inputStream != null) ? new BufferedStreamReader(inputStream) : null;
    }

    @Override
    public final synchronized void close() {
        // Once a buffer exists close does nothing, so a repeated close or a replay-only stream
        // never touches the source again.
        if (this.buffer != null) {
            return;
        }
        final BufferedStreamReader recorder = this.recorder;
        if (recorder != null) {
            // Copies the unread remainder as well, so the buffer holds the whole stream and not
            // only what callers happened to read.
            kotlin.io.ByteStreamsKt.copyTo(recorder.input, recorder.output, 8192);
            final byte[] byteArray = recorder.output.toByteArray();
            recorder.close();
            this.recorder = null;
            // From here on every read is served from this array.
            this.buffer = byteArray;
        }
    }

    /**
     * Bytes left between the cursor and the buffer end, or 0 while still recording because no
     * buffer exists yet; a 10-byte buffer with position 7 gives 3.
     */
    public final int remaining() {
        final byte[] buffer = this.buffer;
        if (buffer != null) {
            return buffer.length - this.cursor.position;
        }
        return 0;
    }

    @Override
    public final int read() {
        try {
            final BufferedStreamReader recorder = this.recorder;
            if (recorder != null) {
                final int read = recorder.input.read();
                // -1 marks end of stream and is not a byte, so it is not recorded.
                if (read != -1) {
                    recorder.output.write(read);
                }
                return read;
            }
            final byte[] buffer = this.buffer;
            if (buffer != null) {
                final ReplayCursor cursor = this.cursor;
                final int position = cursor.position;
                if (position >= buffer.length) {
                    return -1;
                }
                // Masking gives 0..255, so a stored 0xFF returns 255 instead of -1, which callers
                // would take for end of stream.
                final int value = buffer[position] & 0xFF;
                cursor.position = position + 1;
                return value;
            }
            // Reached only when neither a recorder nor a buffer is set.
            ErrorReporter2.report("Required value was null.");
            return 0;
        } catch (Throwable thrown) {
            // The throwable leaves unchanged, checked IOException included, even though this
            // read() declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int read(final byte[] array) throws IOException {
        int read;
        if (this.recorder != null) {
            read = this.recorder.input.read(array);
            if (read > 0) {
                this.recorder.output.write(array, 0, read);
            }
        }
        else {
            int length;
            // End of stream is signalled only for a non-empty request on an exhausted buffer; an
            // empty array falls through and returns 0.
            if (array.length > 0 && this.buffer != null && this.remaining() == 0) {
                return -1;
            }
            // Clamps the copy to what is left: with 5 bytes remaining and a 16-byte array, 5 bytes
            // are copied and 5 is returned.
            if (array.length > this.remaining()) {
                length = this.remaining();
            }
            else {
                length = array.length;
            }
            final byte[] buffer = this.buffer;
            if (buffer != null) {
                final ReplayCursor cursor = this.cursor;
                // Fills the caller's array from index 0; slots past length keep their old
                // contents.
                kotlin.collections.ArraysKt.copyInto(buffer, array, 0, cursor.position, cursor.position + length);
                this.cursor.position += length;
                return length;
            }
            ErrorReporter2.report("Required value was null.");
            return 0;
        }
        return read;
    }

    @Override
    public final int read(final byte[] array, final int n, int n2) throws IOException {
        if (this.recorder != null) {
            final int read = this.recorder.input.read(array, n, n2);
            if (read > 0) {
                this.recorder.output.write(array, n, read);
            }
            return read;
        }
        // Same end-of-stream rule as read(byte[]): an n2 of 0 returns 0 even at the end.
        if (n2 > 0 && this.buffer != null && this.remaining() == 0) {
            return -1;
        }
        if (n2 > this.remaining()) {
            n2 = this.remaining();
        }
        final byte[] buffer = this.buffer;
        if (buffer != null) {
            final ReplayCursor cursor = this.cursor;
            final int position = cursor.position;
            // Copies into the caller's array starting at offset n, then advances the shared cursor
            // by the same count.
            kotlin.collections.ArraysKt.copyInto(buffer, array, n, position, position + n2);
            cursor.position += n2;
            return n2;
        }
        ErrorReporter2.report("Required value was null.");
        return 0;
    }

    // Rethrows checked stream errors from read() without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
