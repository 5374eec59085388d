/*
 * A Function0 whose kind selects a value derived from a DragAnchorState: the target from
 * computeTarget, the nearest anchor in the drag direction, the progress fraction between the
 * current and target anchors, the anchors alone, or the anchors paired with the linked value. Each
 * call reads the state again, so the result follows the latest offset and anchors.
 */
package app.core;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LazyValueFunction implements Function0 {
    public final int kind;
    public final DragAnchorState owner;

    public LazyValueFunction(DragAnchorState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 computes a target, 1 finds the closest anchor, 2 gives the progress fraction and
        // 3 returns the anchors; any other kind returns a Pair of the anchors and the linked
        // value.
        switch (this.kind) {
            default: {
                DragAnchorState state = this.owner;
                AnchorSet anchors = state.getAnchors();
                Object value = ((DerivedValue)state.linkedValueState).getValue();
                return new Pair(anchors, value);
            }
            case 3: {
                return this.owner.getAnchors();
            }
            case 2: {
                DragAnchorState state = this.owner;
                float start = state.getAnchors().positionOf(((MutableState)state.currentValueState).getValue());
                float distance = state.getAnchors().positionOf(((DerivedValue)state.targetValueState).getValue()) - start;
                float abs = Math.abs(distance);
                float fraction;
                // A NaN distance, or one of at most 1e-6, means the current and target anchors
                // coincide, so progress counts as complete (1.0) and no division by near zero
                // happens.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // For example, current at 0, target at 200 and offset 50 give 0.25. Results
                    // below 1e-6 snap to 0 and results above 0.999999 snap to 1, which also clamps
                    // overshoot into [0, 1].
                    fraction = (state.requireOffset() - start) / distance;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    fraction = 1.0f;
                }
                return fraction;
            }
            case 1: {
                DragAnchorState state = this.owner;
                Object value = ((MutableState)state.dragTargetState).getValue();
                // A non-null drag target is returned as is; only without one is a value derived
                // from the offset.
                if (value == null) {
                    float offset = ((FloatValueState)state.offsetState).floatValue();
                    boolean isNaN = Float.isNaN(offset);
                    MutableState current = (MutableState)state.currentValueState;
                    if (!isNaN) {
                        Object currentValue = current.getValue();
                        AnchorSet anchors = state.getAnchors();
                        float position = anchors.positionOf(currentValue);
                        // When the offset lies beyond the current anchor's position, closestAnchor
                        // is searched with true, and otherwise with false. For example, current at
                        // 100 and offset 140 search closestAnchor(140, true). If the positions are
                        // equal, the position is NaN or no anchor is found, the current value is
                        // kept.
                        if (position != offset && !Float.isNaN(position)) {
                            if (position < offset) {
                                value = anchors.closestAnchor(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.closestAnchor(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = currentValue;
                    } else {
                        // With a NaN offset, the current value is returned unchanged.
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 0: 
        }
        // Kind 0 falls out of the switch to here and asks computeTarget with a second argument of
        // 0.
        DragAnchorState state = this.owner;
        Object value = ((MutableState)state.dragTargetState).getValue();
        if (value == null) {
            float offset = ((FloatValueState)state.offsetState).floatValue();
            boolean isNaN = Float.isNaN(offset);
            MutableState current = (MutableState)state.currentValueState;
            if (!isNaN) {
                value = state.computeTarget(offset, 0.0f, current.getValue());
            } else {
                value = current.getValue();
            }
        }
        return value;
    }
}
