/*
 * Layout node that measures its only child. From the measured size and the constraints, measurer
 * derives anchors and a target value, which the node pushes into an AnchoredState before laying
 * out at the child's size. Anchors are recomputed on every non-lookahead pass. Lookahead passes
 * recompute them only until needsRemeasure is set, and resetRemeasureFlag clears that flag.
 */
package app.core;

public final class StateMeasureNode extends NodeChain2 implements MeasureModifier {
    public AnchoredState layoutState;
    public at1 measurer;
    public boolean needsRemeasure;
    public ScrollPosition scrollState;

    @Override
    public final LayoutResult measure(final MeasureContext context, final IntrinsicSizeSource intrinsicSizeSource, final long n) {
        final MeasuredItem measured = intrinsicSizeSource.measure(n);
        if (!context.isLookahead() || !this.needsRemeasure) {
            final int width = measured.width;
            // width in the upper 32 bits, height in the lower 32 bits
            final long size = measured.height & 0xffffffffL | (long) width << 32;
            final NamePair namePair = (NamePair) this.measurer.invoke(new PackedSize(size), new PackedConstraints(n));
            final AnchoredState state = this.layoutState;
            final AnchorSet anchors = (AnchorSet) namePair.first;
            final Object target = namePair.second;
            final AnchorSet currentAnchors = state.currentAnchors();
            final ValueHolder dragTarget = (ValueHolder) state.dragTargetState;
            // Anchors are replaced only when ca2.e returns false for the current and new sets.
            if (!ca2.e(currentAnchors, anchors)) {
                ((ValueHolder) state.anchorsState).setValue(anchors);
                final MutationGuard guard = (MutationGuard) state.dragMutex;
                final SimpleMutex lock = guard.lock;
                final SimpleMutex lock2 = guard.lock;
                // tryLock does not wait. If a drag holds the mutex, the target is saved in
                // dragTarget instead of being applied now.
                final boolean locked = lock.tryLock();
                if (locked) {
                    try {
                        final AnchorDragger dragScope = (AnchorDragger) state.dragScope;
                        final float position = state.currentAnchors().positionOf(target);
                        // A target with no position in the new anchors (NaN) skips the drag and
                        // leaves dragTarget as it was. It still becomes the current and settled
                        // value.
                        if (!Float.isNaN(position)) {
                            AnchorDragger.dragTo(dragScope, position);
                            dragTarget.setValue(null);
                        }
                        state.setCurrentValue(target);
                        ((ValueHolder) state.settledValueState).setValue(target);
                    } finally {
                        // Unlocking in finally means a throw while the target is applied cannot
                        // leave the drag mutex held.
                        lock2.unlock(null);
                    }
                }
                if (!locked) {
                    dragTarget.setValue(target);
                }
            }
        }
        // Any lookahead pass sets the flag, so later lookahead passes skip the anchor update until
        // resetRemeasureFlag runs. Non-lookahead passes leave the flag unchanged.
        this.needsRemeasure |= context.isLookahead();
        return context.layout(measured.width, measured.height, EmptyCollections.INSTANCE, new TextEditCommand(context, this, measured, 9));
    }

    @Override
    public final void resetRemeasureFlag() {
        this.needsRemeasure = false;
    }
}
