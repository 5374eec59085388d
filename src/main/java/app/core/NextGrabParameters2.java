/*
 * Immutable value holding a target width and height plus a flag saying whether another grab should
 * happen. Equality, hashing and the text form all use the same three fields, so instances with
 * equal values act as the same hash key.
 */
package app.core;

public final class NextGrabParameters2 {
    public final boolean doNextGrab;
    public final int width, height;

    public NextGrabParameters2(int width, int height, boolean doNextGrab) {
        this.doNextGrab = doNextGrab;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NextGrabParameters2)) {
            return false;
        }
        NextGrabParameters2 other = (NextGrabParameters2) object;
        if (this.doNextGrab != other.doNextGrab) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // The hash is ((flag hash * 31) + width) * 31 + height, with int overflow wrapping. For
        // example, false, 2, 3 gives (1237 * 31 + 2) * 31 + 3 = 1188822.
        int i = Boolean.hashCode(this.doNextGrab) * 31;
        i = (i + Integer.hashCode(this.width)) * 31;
        return Integer.hashCode(this.height) + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NextGrabParameters(doNextGrab=");
        builder.append(this.doNextGrab);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        return builder.append(this.height).append(")").toString();
    }
}
