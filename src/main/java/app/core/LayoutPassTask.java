/*
 * Zero-argument callback bound to a PassDelegate that runs one step of a lookahead layout pass,
 * chosen by kind. 0 places the node's children, 1 places the node's outer lookahead delegate at
 * the delegate's last position, and any other kind measures that delegate with the last
 * constraints. The kind-0 body runs in a fixed order: snapshot each child's place order and
 * alignment-line use, place the children through the inner lookahead measure result, then compare
 * the new place orders with the old ones. Each getClass() call acts as a null check and throws
 * before the value is used.
 */
package app.core;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function0;

/**
 * Callbacks run during the layout and placement passes of a {@link PassDelegate};
 * {@code kind} selects which one runs.
 */
public final class LayoutPassTask extends LambdaBase implements Function0 {
    public final int kind;
    public final PassDelegate delegate;

    public LayoutPassTask(PassDelegate delegate, int kind) {
        super(0);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    final PassDelegate passDelegate = this.delegate;
                    final LayoutDelegate layoutDelegate = passDelegate.layoutDelegate;
                    int index = 0;
                    // The access counter restarts at zero for each child-placement pass.
                    layoutDelegate.coordinatesAccessCount = 0;

                    // Remember the previous place order of every child and mark it as not placed yet.
                    TaskQueue all = layoutDelegate.layoutNode.getChildrenVector();
                    Object[] items = all.items;
                    int count = all.count;
                    for (int i = 0; i < count; i++) {
                        final PassDelegate child = ((LayoutNodeInfo) items[i]).getLayoutDelegate().passDelegate;
                        child.getClass();
                        child.previousPlaceOrder = child.placeOrder;
                        // Integer.MAX_VALUE marks a child not yet placed in this pass; the loop
                        // after placeChildren treats a child still holding it as unplaced.
                        child.placeOrder = Integer.MAX_VALUE;
                        // Usage from a layout block is reset to NotUsed; other usages are left as
                        // they were.
                        if (child.usage == ParentUsage.InLayoutBlock) {
                            child.usage = ParentUsage.NotUsed;
                        }
                    }

                    final LayoutNodeInfo layoutNode = layoutDelegate.layoutNode;
                    // Both locals refer to the same layout node; the later loops use layoutNode2.
                    final LayoutNodeInfo layoutNode2 = layoutDelegate.layoutNode;
                    final TaskQueue all2 = layoutNode.getChildrenVector();
                    final Object[] items2 = all2.items;
                    final int count2 = all2.count;
                    for (int j = 0; j < count2; ++j) {
                        final PassDelegate child = ((LayoutNodeInfo) items2[j]).getLayoutDelegate().passDelegate;
                        child.getClass();
                        // The flag is cleared before placement so that, after placeChildren, it
                        // holds only use seen during this pass.
                        child.alignmentLines.usedDuringParentLayout = false;
                    }

                    // Children inherit the alignment placement flag while the children are placed.
                    final LayoutCoordinates lookahead = passDelegate.getInnerCoordinator().lookaheadDelegate;
                    // Without an inner lookahead delegate, no flag is copied to the children.
                    if (lookahead != null) {
                        final boolean placingForAlignment = lookahead.isPlacingForAlignment;
                        final VectorList children = (VectorList) layoutNode2.getChildren();
                        final int size = ((TaskQueue) children.vector).count;
                        for (int k = 0; k < size; ++k) {
                            final LayoutCoordinates childLookahead =
                                    ((LayoutNodeInfo) children.get(k)).nodeChain.outerCoordinator.getLookaheadDelegate();
                            if (childLookahead != null) {
                                childLookahead.isPlacingForAlignment = placingForAlignment;
                            }
                        }
                    }
                    final LookaheadCoordinator inner = passDelegate.getInnerCoordinator().lookaheadDelegate;
                    inner.getClass();
                    // Placing happens here, between the flag copy and the flag reset, so children
                    // see the parent's placing-for-alignment state only while they are placed. The
                    // inner lookahead delegate must be non-null here, or getClass throws.
                    inner.getMeasureResult().placeChildren();
                    if (passDelegate.getInnerCoordinator().lookaheadDelegate != null) {
                        final VectorList children2 = (VectorList) layoutNode2.getChildren();
                        final int size2 = ((TaskQueue) children2.vector).count;
                        for (int l = 0; l < size2; ++l) {
                            final LayoutCoordinates childLookahead =
                                    ((LayoutNodeInfo) children2.get(l)).nodeChain.outerCoordinator.getLookaheadDelegate();
                            if (childLookahead != null) {
                                childLookahead.isPlacingForAlignment = false;
                            }
                        }
                    }

                    // Children that were placed before but not in this pass lose their placed state.
                    final TaskQueue children3 = layoutNode2.getChildrenVector();
                    final Object[] items3 = children3.items;
                    final int count3 = children3.count;
                    for (int i2 = 0; i2 < count3; ++i2) {
                        final PassDelegate child = ((LayoutNodeInfo) items3[i2]).getLayoutDelegate().passDelegate;
                        child.getClass();
                        final int previousPlaceOrder = child.previousPlaceOrder;
                        final int placeOrder = child.placeOrder;
                        // Both tests are needed: a child that was also unplaced in the previous
                        // pass has equal orders and is skipped, so markSubtreeNotPlaced only runs
                        // for children that lost their placement now.
                        if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markSubtreeNotPlaced(true);
                        }
                    }

                    final TaskQueue children4 = layoutNode2.getChildrenVector();
                    final Object[] items4 = children4.items;
                    final int count4 = children4.count;
                    for (; index < count4; index++) {
                        final PassDelegate child = ((LayoutNodeInfo) items4[index]).getLayoutDelegate().passDelegate;
                        child.getClass();
                        final AlignmentLinesState alignmentLines = child.alignmentLines;
                        // The flag gathered in this pass is stored as the previous value before
                        // the next pass clears usedDuringParentLayout again.
                        alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout;
                    }

                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final PassDelegate passDelegate = this.delegate;
                    final LayoutDelegate layoutDelegate = passDelegate.layoutDelegate;
                    final boolean lookaheadRoot = LayoutNodeUtils.isLookaheadRoot(layoutDelegate.layoutNode);
                    PlacementScope scope = null;
                    // A node that is not a lookahead root and is attached to its parent's
                    // lookahead takes the placement scope of the lookahead delegate of the
                    // coordinator wrapping it. A lookahead root or a detached node takes the
                    // wrapping coordinator's own scope.
                    if (!lookaheadRoot && !layoutDelegate.detachedFromParentLookahead) {
                        final NodeCoordinator wrappedBy = layoutDelegate.getOuterCoordinator().wrappedBy;
                        if (wrappedBy != null) {
                            final LayoutCoordinates wrappedLookahead = wrappedBy.getLookaheadDelegate();
                            if (wrappedLookahead != null) {
                                scope = wrappedLookahead.placementScope;
                            }
                        }
                    } else {
                        final LayoutCoordinates wrappedBy = layoutDelegate.getOuterCoordinator().wrappedBy;
                        if (wrappedBy != null) {
                            scope = wrappedBy.placementScope;
                        }
                    }
                    // If neither path yields a scope, the owner's placement scope is used.
                    final PlacementScope placementScope = scope == null
                            ? OwnerUtils.requireOwner(layoutDelegate.layoutNode).getPlacementScope()
                            : scope;
                    final LookaheadCoordinator lookaheadCoordinator = layoutDelegate.getOuterCoordinator().getLookaheadDelegate();
                    lookaheadCoordinator.getClass();
                    // The outer lookahead delegate is placed at lastPosition, the position saved
                    // in the PassDelegate.
                    PlacementScope.placeAt(placementScope, lookaheadCoordinator, passDelegate.lastPosition);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final PassDelegate passDelegate = this.delegate;
                    final IntrinsicSizeSource measurable = passDelegate.layoutDelegate.getOuterCoordinator().getLookaheadDelegate();
                    measurable.getClass();
                    // Remeasuring uses lastConstraints, so this kind repeats the most recent
                    // measurement with the same constraints.
                    measurable.measure(passDelegate.lastConstraints);
                    return Unit.INSTANCE;
                }
        }
    }
}
