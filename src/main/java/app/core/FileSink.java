/*
 * Writes buffered data to a FileOutputStream one segment at a time, checking the timeout before
 * each write and recycling segments once they are drained. Close and flush pass straight to the
 * stream and rethrow any failure unchanged.
 */
package app.core;

import java.io.FileOutputStream;

import app.core.gq4;
import app.core.vc5;

public final class FileSink implements gq4 {
    public final vc5 timeout;
    public final FileOutputStream stream;

    public FileSink(FileOutputStream fileOutputStream, vc5 timeout) {
        this.stream = fileOutputStream;
        this.timeout = timeout;
    }

    @Override
    public final void L(Buffer2 buffer, long j) {
        try {
            // The count j is checked against the buffer size before any byte moves.
            RangeChecks.checkOffsetAndCount(buffer.size, 0L, j);
            while (j > 0) {
                this.timeout.f();
                BufferSegment segment = buffer.head;
                segment.getClass();
                // Writes at most what is left in the head segment; for example j = 10000 with 8192
                // readable bytes writes 8192 on this pass and loops for the remaining 1808.
                int count = (int) Math.min(j, segment.limit - segment.pos);
                this.stream.write(segment.data, segment.pos, count);
                int pos = segment.pos + count;
                segment.pos = pos;
                long written = count;
                j -= written;
                // Positions and sizes change only after the write returns, so a failed write
                // leaves that segment's counters unchanged.
                buffer.size -= written;
                // A drained head is unlinked and recycled, and the next segment becomes the head
                // for the following pass.
                if (pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final vc5 g() {
        return this.timeout;
    }

    public final String toString() {
        return "sink(" + this.stream + ")";
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
