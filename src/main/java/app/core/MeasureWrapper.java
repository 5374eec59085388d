/*
 * Measures a layout node in the lookahead pass by running the node's own measure policy with its
 * lookahead constraints. It answers intrinsic sizes and alignment lines from that same node, which
 * every method reaches through coordinator.f0. calculateAlignmentLine forces a lookahead remeasure
 * before it reads the alignment-line map.
 */
package app.core;

import androidx.compose.ui.node.NodeCoordinator;

public final class MeasureWrapper extends LookaheadCoordinator {

    public MeasureWrapper(NodeCoordinator layoutNodeWrapper) {
        super(layoutNodeWrapper);
    }

    @Override
    public final Placeable measure(long constraints) {
        // Constraints are recorded first, and the same value also goes to the policy as its last
        // argument.
        updateConstraints(constraints);
        NodeCoordinator head = coordinator;
        TaskQueue nodes = head.f0.getChildren();
        Object[] objects = nodes.nodes;
        // Every child's lookahead usage is reset to NotUsed before the policy runs, so no usage
        // left from an earlier pass carries into this one.
        for (int i = 0, size = nodes.size; i < size; i++) {
            LayoutNodeInfo node = ((LayoutNodeInfo) objects[i]);
            LookaheadDelegate nodeState = node.getLookaheadPassDelegate();
            nodeState.measurementUsage = UsageState.NotUsed;
        }
        LayoutNodeInfo layoutNode = head.f0;
        // The policy result becomes this wrapper's measure result, and the wrapper itself is
        // returned as the Placeable.
        updateMeasureResult(this, layoutNode.measurePolicy.measure(this, layoutNode.getLookaheadConstraints(), constraints));
        return this;
    }

    @Override
    public final void placeSelf() {
        // Placement positions nothing here; it only marks the node's lookahead scope dirty.
        LookaheadDelegate scope = coordinator.f0.getLookaheadPassDelegate();
        scope.markScopeDirty();
    }

    @Override
    public final int maxIntrinsicHeight(int w) {
        // Each intrinsic query delegates to the policy in the node's intrinsics holder, with the
        // owner's scope, its lookahead constraints and the given cross-axis size.
        IntrinsicsHolder intrinsics = coordinator.f0.getIntrinsics();
        BoxAlignment policy = intrinsics.getPolicy();
        LayoutNodeInfo owner = (LayoutNodeInfo) intrinsics.owner;
        return policy.maxIntrinsicHeight(owner.measurePolicyHolder.scope, owner.getLookaheadConstraints(), w);
    }

    @Override
    public final int minIntrinsicWidth(int h) {
        IntrinsicsHolder intrinsics = coordinator.f0.getIntrinsics();
        BoxAlignment policy = intrinsics.getPolicy();
        LayoutNodeInfo owner = (LayoutNodeInfo) intrinsics.owner;
        return policy.minIntrinsicWidth(owner.measurePolicyHolder.scope, owner.getLookaheadConstraints(), h);
    }

    @Override
    public final int minIntrinsicHeight(int w) {
        IntrinsicsHolder intrinsics = coordinator.f0.getIntrinsics();
        BoxAlignment policy = intrinsics.getPolicy();
        LayoutNodeInfo owner = (LayoutNodeInfo) intrinsics.owner;
        return policy.minIntrinsicHeight(owner.measurePolicyHolder.scope, owner.getLookaheadConstraints(), w);
    }

    @Override
    public final int maxIntrinsicWidth(int h) {
        IntrinsicsHolder intrinsics = coordinator.f0.getIntrinsics();
        BoxAlignment policy = intrinsics.getPolicy();
        LayoutNodeInfo owner = (LayoutNodeInfo) intrinsics.owner;
        return policy.maxIntrinsicWidth(owner.measurePolicyHolder.scope, owner.getLookaheadConstraints(), h);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadDelegate delegate = coordinator.f0.getLayoutDelegate().lookaheadDelegate;
        LookaheadPassState state = delegate.lookaheadPass;
        // Outside a running measure, the request is recorded instead. During lookahead measuring
        // it sets a pending lookahead, plus remeasure and replace when the node was already
        // measured in this pass; in any other state it asks for placement.
        if (!delegate.isMeasuring) {
            MeasureFlags flags = delegate.measureFlags;
            if (flags.state == MeasureState.LookaheadMeasuring) {
                state.pendingLookahead = true;
                if (state.measuredInThisPass) {
                    flags.pendingRemeasure = true;
                    flags.pendingReplace = true;
                }
            } else {
                state.pendingPlacement = true;
            }
        }
        // isLookingAhead is raised only for the remeasure call and cleared right after, and only
        // when lookahead coordinates exist.
        LayoutCoordinates coordinates = delegate.getOwner().lookaheadCoordinates;
        if (coordinates != null) {
            coordinates.isLookingAhead = true;
        }
        delegate.remeasure();
        LayoutCoordinates coordinates2 = delegate.getOwner().lookaheadCoordinates;
        if (coordinates2 != null) {
            coordinates2.isLookingAhead = false;
        }
        Integer value = (Integer) state.alignmentLines.get(alignmentLine);
        // A line missing from the map yields Integer.MIN_VALUE, and that value is recorded just
        // like a real one.
        int resolved = value != null ? value : Integer.MIN_VALUE;
        AlignmentLineTracker.recordLine(resolved, alignmentLine);
        return resolved;
    }
}
