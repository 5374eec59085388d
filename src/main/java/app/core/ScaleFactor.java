/*
 * Mutable x and y scale pair that defaults to 1. toString joins both values with no separator, so
 * 1.0 and 2.0 give 1.02.0.
 */
package app.core;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    public final String toString() {
        return this.scaleX + "" + this.scaleY;
    }

    public ScaleFactor(float f, float f2) {
        this.scaleX = f;
        this.scaleY = f2;
    }
}
