package app.core;

/**
 * Immutable value object representing a width/height dimension pair.
 * Provides utilities for aspect-ratio scaling and area-based comparison.
 */
public final class Dimensions implements Comparable<Dimensions> {

    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Computes the smallest dimensions that fill the canvas completely
     * (no empty space), preserving the content's aspect ratio.
     *
     * @param canvas The target canvas dimensions
     * @return Scaled dimensions that cover the entire canvas
     */
    public Dimensions fitOutside(Dimensions canvas) {
        // Cross products compare the aspect ratios of content and canvas
        final int dw1 = this.width * canvas.height;
        // Products are int, so each width-height product must stay below 2^31. Content sides must
        // be non-zero, or the integer division can throw.
        final int dw2 = canvas.width * this.height;
        int resultHeight;
        int resultWidth;

        // Content 4x3 on canvas 16x9 gives 36 <= 48, so the result is 16x12 and covers the canvas.
        if (dw1 <= dw2) {
            // Content is narrower — use canvas width, scale height to cover
            resultWidth = canvas.width;
            // Integer division rounds down, so the result can fall one pixel short of covering.
            resultHeight = (this.height * canvas.width) / this.width;
            return new Dimensions(resultWidth, resultHeight);
        }
        // Content is wider — use canvas height, scale width to cover
        resultWidth = (this.width * canvas.height) / this.height;
        resultHeight = canvas.height;
        return new Dimensions(resultWidth, resultHeight);
    }

    /**
     * Computes the largest dimensions that fit entirely on the canvas while
     * preserving the content's aspect ratio.
     *
     * @param canvas The target canvas dimensions
     * @return Scaled dimensions that fit inside the canvas without cropping
     */
    public Dimensions fitInside(Dimensions canvas) {
        // Cross products compare the aspect ratios of content and canvas
        final int dw1 = this.width * canvas.height;
        final int dw2 = canvas.width * this.height;
        int resultHeight;
        int resultWidth;

        // Content 4x3 on canvas 16x9 gives 36 < 48, so the else branch returns 12x9.
        if (dw1 >= dw2) {
            // Content is wider — constrain width, scale height proportionally
            resultWidth = canvas.width;
            resultHeight = (this.height * canvas.width) / this.width;
            return new Dimensions(resultWidth, resultHeight);
        }
        // Content is taller — constrain height, scale width proportionally
        resultWidth = (this.width * canvas.height) / this.height;
        resultHeight = canvas.height;
        return new Dimensions(resultWidth, resultHeight);
    }

    /**
     * Compares by area (width * height). Larger area sorts later.
     *
     * @param other The dimensions to compare against
     * @return Negative if this has smaller area, positive if larger, zero if equal
     */
    @Override
    public int compareTo(Dimensions other) {
        // Ordering uses area only, so 2x3 and 3x2 compare as 0 yet are not equal. Sorted sets
        // would keep only one of them.
        final int areaA = this.height * this.width;
        final int areaB = other.height * other.width;
        if (areaB < areaA) {
            return 1;
        }
        if (areaB > areaA) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Exact class match, so equality stays symmetric if subclasses ever exist.
        if (Dimensions.class != other.getClass()) {
            return false;
        }
        final Dimensions that = (Dimensions) other;
        return this.width == that.width && this.height == that.height;
    }

    @Override
    public int hashCode() {
        // For 2x3 this gives 2*31 + 3 = 65.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }

}
