/*
 * Pairs a list of keys with a parallel array of float positions, matched by index. It answers
 * which key lies nearest a position, either overall or only on one side, and looks up a key's
 * position. Equality, hashing and toString cover the keys, the anchor contents and the size.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class DraggableAnchors {
    public final float[] anchors;
    public final List keys;
    public final int size;

    public DraggableAnchors(List keys, float[] anchors) {
        this.keys = keys;
        this.anchors = anchors;
        // A mismatch between the number of keys and anchors is only logged, and construction
        // continues.
        if (keys.size() != anchors.length) {
            DebugLog.warn("DraggableAnchors were constructed with inconsistent key-value sizes. Keys: " + keys + " | Anchors: " + ArrayUtils.contentToString(anchors));
        }
        // size is taken from the anchor count, not the key count, and toString prints exactly this
        // many entries.
        this.size = anchors.length;
    }

    /**
     * Linear scan for the smallest absolute distance to f. Because the test is <=, ties go to the
     * later index: with anchors [0, 100] and f = 50, both distances are 50 and the key at index 1
     * wins. No anchors, or a NaN f (no comparison succeeds), give null.
     */
    public final Object closestAnchor(float f) {
        float f2;
        float[] fArr = this.anchors;
        int length = fArr.length;
        float f3 = Float.POSITIVE_INFINITY;
        int i = 0;
        int i2 = -1;
        int i3 = 0;
        while (i3 < length) {
            float f4 = fArr[i3];
            int i4 = i + 1;
            float abs = Math.abs(f - f4);
            if (abs <= f3) {
                i2 = i;
                f2 = abs;
            } else {
                f2 = f3;
            }
            i3++;
            f3 = f2;
            i = i4;
        }
        if (i2 == -1) {
            return null;
        }
        return this.keys.get(i2);
    }

    /**
     * Counts only anchors on one side of f: anchors at or above f when z is true, at or below f
     * otherwise. Wrong-side anchors get infinite distance, but infinity <= infinity still selects
     * them when no anchor lies on the wanted side. For example, anchors [0, 100] with f = 150 and
     * z true return the key at index 1.
     */
    public final Object closestAnchorInDirection(float f, boolean z) {
        float f2;
        float[] fArr = this.anchors;
        int length = fArr.length;
        int i = 0;
        int i2 = -1;
        float f3 = Float.POSITIVE_INFINITY;
        int i3 = 0;
        while (i3 < length) {
            float f4 = fArr[i3];
            int i4 = i + 1;
            if (z) {
                f2 = f4 - f;
            } else {
                f2 = f - f4;
            }
            if (f2 < 0.0f) {
                f2 = Float.POSITIVE_INFINITY;
            }
            if (f2 <= f3) {
                i2 = i;
                f3 = f2;
            }
            i3++;
            i = i4;
        }
        if (i2 == -1) {
            return null;
        }
        return this.keys.get(i2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Keys are compared with ObjectUtils.equal, anchors by array content, and size directly.
        if ((obj instanceof DraggableAnchors) && ObjectUtils.equal(this.keys, ((DraggableAnchors) obj).keys) && Arrays.equals(this.anchors, ((DraggableAnchors) obj).anchors) && this.size == ((DraggableAnchors) obj).size) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the anchor contents, the key hash and size with the multiply-by-31 pattern.
        return ((Arrays.hashCode(this.anchors) + (this.keys.hashCode() * 31)) * 31) + this.size;
    }

    /**
     * Uses the first index of obj in keys. Gives NaN when the key is absent or its index is past
     * the end of the anchor array.
     */
    public final float positionOf(Object obj) {
        int indexOf = this.keys.indexOf(obj);
        if (indexOf >= 0) {
            float[] fArr = this.anchors;
            if (indexOf < fArr.length) {
                return fArr[indexOf];
            }
        }
        return Float.NaN;
    }

    public final String toString() {
        String sb;
        float anchor;
        StringBuilder sb2 = new StringBuilder("DraggableAnchors(anchors={");
        int i = 0;
        while (true) {
            int i2 = this.size;
            if (i < i2) {
                // Each entry prints key=anchor, and an index outside the anchor array prints NaN.
                // For example, keys [A, B] with anchors [0, 10] give
                // DraggableAnchors(anchors={A=0.0, B=10.0}).
                StringBuilder m = new StringBuilder().append(CollectionUtils.getOrNull(i, this.keys)).append('=');
                if (i >= 0) {
                    float[] fArr = this.anchors;
                    if (i < fArr.length) {
                        anchor = fArr[i];
                    } else {
                        anchor = Float.NaN;
                    }
                } else {
                    anchor = Float.NaN;
                }
                m.append(anchor);
                sb2.append(m.toString());
                if (i < i2 - 1) {
                    sb2.append(", ");
                }
                i++;
            } else {
                sb2.append("})");
                sb = sb2.toString();
                return sb;
            }
        }
    }
}
