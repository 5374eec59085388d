package app.core;

/** The top-left corner of a GIF frame on the logical screen. */
public final class ImagePosition {
    public final int x;
    public final int y;

    public ImagePosition(short x, short y) {
        this.x = x & 0xffff;
        this.y = y & 0xffff;
    }
}
