/*
 * Mutable four-float value, zero at creation, compared and hashed field by field.
 */
package app.core;

public final class Vec4 {
    public float x = 0.0f;
    public float y = 0.0f;
    public float z = 0.0f;
    public float w = 0.0f;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vec4)) {
            return false;
        }
        Vec4 other = (Vec4) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, other.y) != 0) {
            return false;
        }
        if (Float.compare(this.z, other.z) != 0) {
            return false;
        }
        return Float.compare(this.w, other.w) == 0;
    }

    public final int hashCode() {
        // Computes ((x*31 + y)*31 + z)*31 + w over the float hashes.
        return Float.hashCode(this.w) + (Float.hashCode(this.z) + (Float.hashCode(this.y) + Float.hashCode(this.x) * 31) * 31) * 31;
    }

    public final String toString() {
        float x = this.x;
        float y = this.y;
        float z = this.z;
        float w = this.w;
        // No separator is added, so (1, 2, 3, 4) prints as 1.02.03.04.0.
        return x + "" + y + "" + z + "" + w + "";
    }
}
