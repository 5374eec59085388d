/*
 * Zero-argument function bound to a PositionTrackingNode, where index picks the action on each
 * invoke. 0 invalidates the node's position and returns Unit, 1 wraps the node's lastPosition in a
 * Duration, and any other index wraps the node's current root position.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of a {@link PositionTrackingNode}; {@code index} selects which one runs.
 */
public final class DeferredValueProvider implements Function0 {
    public final int index;
    public final PositionTrackingNode owner;

    public DeferredValueProvider(final PositionTrackingNode owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                final PositionTrackingNode owner = this.owner;
                owner.invalidatePosition();
                return Unit.INSTANCE;
            case 1:
                final long lastPosition = this.owner.lastPosition;
                return new Duration(lastPosition);
            default:
                final PositionTrackingNode owner2 = this.owner;
                // Coordinates are read from coordinatesState on each call and are not cached; when
                // present, localToRoot maps position 0L into root coordinates.
                final LayoutCoordinateSource coordinates = (LayoutCoordinateSource) owner2.coordinatesState.getValue();
                // Without coordinates the packed value 9205357640488583168L is returned.
                return new Duration(coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L);
        }
    }
}
