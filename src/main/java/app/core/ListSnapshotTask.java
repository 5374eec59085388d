/*
 * Builds a collision shape from a list of values and a list of entries.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ListSnapshotTask extends BooleanPreference {
    public final List values;
    public final ArrayList entries;

    public ListSnapshotTask(ArrayList arrayList, List list) {
        super(11);
        // Values must be non-null or construction throws; entries is not checked.
        Objects.requireNonNull(list);
        this.values = list;
        this.entries = arrayList;
    }

    public final CollisionShape build() {
        // Each call builds a new shape and computes the bounding of the values afresh.
        return new DrawingCollisionShape(this.entries, SimpleCollisionShape.bounding(this.values));
    }
}
