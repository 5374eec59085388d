/*
 * An outline for a rounded box. A path is built only for boxes that RoundedBoxes.isSimple rejects,
 * and bounds come straight from the box edges.
 */
package app.core;

public final class SpanKeyWrapper extends ShapeOutline {
    public final PathHandle handle;
    public final RoundedBox key;

    public SpanKeyWrapper(RoundedBox box) {
        PathHandle path;
        this.key = box;
        if (!RoundedBoxes.isSimple(box)) {
            path = Paths.create();
            PathHandle.addRoundedBox(path, box);
        } else {
            path = null;
        }
        this.handle = path;
    }

    @Override
    public final Bounds bounds() {
        RoundedBox box = this.key;
        return new Bounds(box.left, box.top, box.right, box.bottom);
    }

    /**
     * Equality and hash code use only the box; the handle is derived from it and plays no part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpanKeyWrapper) {
            RoundedBox box = this.key;
            RoundedBox other = ((SpanKeyWrapper) obj).key;
            if (box.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
