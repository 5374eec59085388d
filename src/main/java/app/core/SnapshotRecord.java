/*
 * Snapshot state record pairing a persistent map with a write count, copied between records
 * through assign and create.
 */
package app.core;

/**
 * State record holding a persistent map together with a write counter.
 */
public final class SnapshotRecord extends StateRecordBase {
    public int writeCount;
    public PersistentHashMap parentSnapshot;

    public SnapshotRecord(long snapshotId, PersistentHashMap invocationBox) {
        super(snapshotId);
        this.parentSnapshot = invocationBox;
    }

    @Override
    public final void assign(StateRecordBase value) {
        value.getClass();
        final SnapshotRecord other = (SnapshotRecord) value;
        // Both fields are copied under SnapshotSync.lock, so no reader holding that lock sees the
        // map from one record and the count from another.
        synchronized (SnapshotSync.lock) {
            this.parentSnapshot = other.parentSnapshot;
            this.writeCount = other.writeCount;
        }
    }

    @Override
    public final StateRecordBase create(long snapshotId) {
        return new SnapshotRecord(snapshotId, this.parentSnapshot);
    }
}
