/*
 * Canvas implementation on which every drawing, clipping, transform and layer operation throws
 * UnsupportedOperationException; one shared INSTANCE is exposed. It fits where a Canvas2 is needed
 * by type but nothing may be drawn, because any call fails at once instead of silently drawing
 * nothing.
 */
package app.core;

public final class UnsupportedCanvas implements Canvas2 {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void drawCircle(float radius, long center, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(DrawPath path, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(DrawImage image, long j, long j2, long j3, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(DrawImage image, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(DrawPath path, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float a, float b, float c, float d, float e, float f, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(RectBounds bounds, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }
}
