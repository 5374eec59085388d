package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Colors for a GIF that has neither a global nor a local color table: black and white for a
 * two-entry table, else entries spread over a 256-step grey ramp. Opaque, packed like the parsed
 * tables (see GifParser.readColorTable).
 */
public final class DefaultPalettes {
    public static final LazyHolder3 twoColor = new LazyHolder3((Function0) () -> new int[]{0xff000000, 0xffffffff});
    public static final LazyHolder3 full = new LazyHolder3((Function0) () -> {
        int[] grey = new int[256];
        for (int i = 0; i < 256; i++) {
            grey[i] = 0xff000000 | (i << 16) | (i << 8) | i;
        }
        return grey;
    });

    private DefaultPalettes() {
    }
}
