package app.core;

/** Reads the little-endian 16-bit values of a GIF stream. */
public final class ShortReader {
    private ShortReader() {
    }

    public static short readShort(BufferedReplayStream stream) {
        int low = stream.read() & 0xff;
        int high = stream.read() & 0xff;
        return (short) (low | (high << 8));
    }
}
