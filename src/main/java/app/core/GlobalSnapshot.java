/*
 * A writable snapshot for the global case. Abandon and dispose always fail, and apply throws with
 * a message pointing callers to advancing the global snapshot instead. commitPending releases
 * while holding the shared Snapshots.lock. New read-only and writable snapshots are made by
 * wrapping a factory object in a LambdaAdapter and passing it to Snapshots.takeNew, whose result
 * is cast to the expected snapshot type.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends WritableSnapshot {
    public GlobalSnapshot(long snapshotId, SnapshotIds snapshotIds, Function1 function1, Function1 function12) {
        super(snapshotId, snapshotIds, function1, function12);
    }

    // Not supported on the global snapshot; always fails.
    @Override
    public final void abandon() {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public final ApplyResult apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void commitPending() {
        // Holding Snapshots.lock serialises this release with any other code that synchronises on
        // the same lock.
        synchronized (Snapshots.lock) {
            releaseLocked();
        }
    }

    // Not supported on the global snapshot; always fails.
    @Override
    public final void dispose() {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public final void advanceGlobal() {
        Snapshots.advanceGlobal();
    }

    @Override
    public final BaseSnapshot takeReadOnlySnapshot(Function1 function1) {
        ReadOnlyFactory readOnlyFactory = new ReadOnlyFactory(function1, 0);
        // The cast throws ClassCastException if takeNew returns anything other than a
        // ReadOnlySnapshot.
        return (ReadOnlySnapshot) Snapshots.takeNew(new LambdaAdapter(readOnlyFactory, 6));
    }

    @Override
    public final WritableSnapshot takeSnapshot(Function1 function1, Function1 function12) {
        ResumeHandler resumeHandler = new ResumeHandler(5, function1, function12);
        return (WritableSnapshot) Snapshots.takeNew(new LambdaAdapter(resumeHandler, 6));
    }
}
