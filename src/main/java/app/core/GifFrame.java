package app.core;

/**
 * One image of a GIF: where it sits, its size, whether its rows are interlaced, its own color
 * table, where its compressed data lies in the stream and its graphic control.
 */
public final class GifFrame {
    public final ImagePosition position;
    public final Dimension size;
    public final boolean interlaced;
    public final int[] localColorTable;
    public final ImageData dataRange;
    public final GraphicControl graphicControl;
    /** The palette index drawn as transparent, or -1 (no index matches) when there is none. */
    public final int transparentIndex;

    public GifFrame(ImagePosition position, Dimension size, boolean interlaced, int[] localColorTable, ImageData dataRange, GraphicControl graphicControl) {
        this.position = position;
        this.size = size;
        this.interlaced = interlaced;
        this.localColorTable = localColorTable;
        this.dataRange = dataRange;
        this.graphicControl = graphicControl;
        Byte transparent = graphicControl != null ? graphicControl.transparentColor : null;
        this.transparentIndex = transparent != null ? transparent & 0xff : -1;
    }
}
