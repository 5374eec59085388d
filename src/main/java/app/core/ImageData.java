/*
 * Holds an immutable position and length pair with value equality. Two instances are equal and
 * hash alike exactly when both fields match.
 */
package app.core;

public final class ImageData {

    public final int position;
    public final int length;

    public ImageData(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ImageData) {
            ImageData badgeData2 = (ImageData) other;
            return this.position == badgeData2.position && this.length == badgeData2.length;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: position 1 and length 2 give 31*1+2 = 33.
        return 31 * Integer.hashCode(this.position) + Integer.hashCode(this.length);
    }

    public String toString() {
        return "ImageData(position=" + this.position + ", length=" + this.length + ")";
    }

}
