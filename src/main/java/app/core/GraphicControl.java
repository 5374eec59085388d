package app.core;

/**
 * A GIF graphic control extension: the disposal (1 not specified, 2 keep, 3 restore to the
 * background, 4 restore to the previous canvas), the delay in hundredths of a second and the
 * transparent color index, null when the frame has none.
 */
public final class GraphicControl {
    public final int disposal;
    public final short delay;
    public final Byte transparentColor;

    public GraphicControl(int disposal, short delay, Byte transparentColor) {
        this.disposal = disposal;
        this.delay = delay;
        this.transparentColor = transparentColor;
    }
}
