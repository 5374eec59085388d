package app.core;

import java.util.List;

/**
 * A parsed GIF: its version (1 for GIF87a, 2 for GIF89a), logical screen, global color table,
 * loop count (null for a single frame), frames (GifFrame) and the stream their image data is read
 * from.
 */
public final class DecoderFrame implements AutoCloseable {
    public final int kind;
    public final LogicalScreenDescriptor header;
    public final int[] values;
    public final Integer extra;
    public final List items;
    public final BufferedReplayStream stream;

    public DecoderFrame(int kind, LogicalScreenDescriptor header, int[] values, Integer extra, List items, BufferedReplayStream stream) {
        this.kind = kind;
        this.header = header;
        this.values = values;
        this.extra = extra;
        this.items = items;
        this.stream = stream;
    }

    @Override
    public void close() {
        stream.close();
    }
}
