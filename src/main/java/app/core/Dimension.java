/*
 * Holds a width and height read from two shorts as unsigned 16-bit values, with their product
 * cached as area. Equality and hashing use only width and height.
 */
package app.core;

public final class Dimension {
    public final int width;
    public final int height;
    public final int area;

    public Dimension(short width, short height) {
        // Masking with 0xffff makes the short unsigned, so (short) -1 becomes 65535 rather than
        // -1.
        this.width = width & 0xffff;
        this.height = height & 0xffff;
        this.area = this.width * this.height;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Dimension)) {
                return false;
            }
            Dimension dimension2D = (Dimension) o;
            return this.width == dimension2D.width && this.height == dimension2D.height;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: width 2 and height 3 give 2*31+3 = 65.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "Dimension(width=" + this.width + ", height=" + this.height + ")";
    }
}
