/*
 * LifecycleOwner whose tracker moves to whichever of two requested states has the lower ordinal,
 * each time updateState runs.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleRegistryOwner implements LifecycleOwner {
    public final LifecycleTracker registry = new LifecycleTracker(this, true);

    public LifecycleState targetState;

    public LifecycleState currentState;
    {
        LifecycleState initial;
        initial = LifecycleState.INITIALIZED;
        this.currentState = initial;
        this.targetState = initial;
    }

    public final void updateState() {
        LifecycleState lowest;
        // When the ordinals are equal, targetState is chosen, which is the same state either way.
        if (currentState.ordinal() < targetState.ordinal()) {
            lowest = currentState;
        } else {
            lowest = targetState;
        }

        LifecycleTracker tracker = registry;
        // A tracker still in INITIALIZED is never moved straight to DESTROYED; every other
        // combination calls moveTo.
        if (tracker.state != LifecycleState.INITIALIZED || lowest != LifecycleState.DESTROYED) {
            tracker.moveTo(lowest);
        }
    }

    @Override
    public LifecycleTracker getLifecycle() {
        return registry;
    }
}
