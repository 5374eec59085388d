/*
 * Runs one of three layout steps for a MeasureDelegate, chosen by kind. Kind 0 places the node's
 * children, kind 1 measures the outer coordinator with the stored constraints, and any other kind
 * places the outer coordinator at its last recorded position. Kind 0 works in passes over the
 * children. It first resets their place orders and alignment-line usage, then lets the measure
 * result place the children. Finally it compares the new place orders with the saved ones,
 * invalidating drawing order and marking children that were not placed.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutRemeasureAction extends LambdaBase implements Function0 {
   public final int kind;
   public final MeasureDelegate node;

   public LayoutRemeasureAction(MeasureDelegate node, int kind) {
      super(0);
      this.kind = kind;
      this.node = node;
   }

   @Override  // kotlin.jvm.functions.Function0
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0: {
            MeasureDelegate delegate = this.node;
            LayoutDelegate layoutDelegate = delegate.layoutDelegate;
            layoutDelegate.nextChildPlaceOrder = 0;
            TaskQueue children = layoutDelegate.layoutNode.getChildren();
            int childCount = children.size;
            // Each child keeps its old order in previousPlaceOrder and gets 0x7FFFFFFF with
            // placedByParent false, so a child still holding that value after placeChildren was
            // not placed in this pass; a child measured InLayoutBlock is reset to NotUsed.
            for(int i = 0; i < childCount; ++i) {
               MeasureDelegate childDelegate = ((LayoutNodeInfo)children.items[i]).getMeasurePassDelegate();
               childDelegate.previousPlaceOrder = childDelegate.placeOrder;
               childDelegate.placeOrder = 0x7FFFFFFF;
               childDelegate.placedByParent = false;
               if(childDelegate.measuredByParent == UsageKind.InLayoutBlock) {
                  childDelegate.measuredByParent = UsageKind.NotUsed;
               }
            }
            LayoutNodeInfo layoutNode = layoutDelegate.layoutNode;
            LayoutNodeInfo ownerNode = layoutDelegate.layoutNode;
            TaskQueue alignmentChildren = layoutNode.getChildren();
            int alignmentCount = alignmentChildren.size;
            for(int i = 0; i < alignmentCount; ++i) {
                ((LayoutNodeInfo)alignmentChildren.items[i]).getLayoutDelegate().measurePassDelegate.alignmentLines.usedDuringParentLayout = false;
            }
            // While the inner coordinator is placing only for alignment, each child's inner
            // coordinator gets the same flag for the duration of placeChildren, and the flag is
            // cleared right after it.
            if(delegate.getInnerCoordinator().placingForAlignment) {
               CollectionListView childList = (CollectionListView)ownerNode.getChildrenList();
               int listSize = ((TaskQueue)childList.vector).size;
               for(int i = 0; i < listSize; ++i) {
                   ((LayoutNodeInfo)childList.get(i)).nodeChain.innerCoordinator.placingForAlignment = true;
               }
            }
            delegate.getInnerCoordinator().getMeasureResult().placeChildren();
            if(delegate.getInnerCoordinator().placingForAlignment) {
               CollectionListView childList = (CollectionListView)ownerNode.getChildrenList();
               int listSize = ((TaskQueue)childList.vector).size;
               for(int i = 0; i < listSize; ++i) {
                   ((LayoutNodeInfo)childList.get(i)).nodeChain.innerCoordinator.placingForAlignment = false;
               }
            }
            TaskQueue placedChildren = ownerNode.getChildren();
            int placedCount = placedChildren.size;
            for(int i = 0; i < placedCount; ++i) {
               LayoutNodeInfo child = (LayoutNodeInfo)placedChildren.items[i];
               // A changed order changes drawing order, for example a child placed third last pass
               // and first now, so the owner's z-order and layer are invalidated.
               if(child.getMeasurePassDelegate().previousPlaceOrder != child.getPlaceOrder()) {
                  ownerNode.invalidateZOrder();
                  ownerNode.invalidateLayer();
                  // Still 0x7FFFFFFF means placeChildren skipped this child, so its subtree is
                  // marked not placed, and also in lookahead when it is lookahead-detached or
                  // placed there.
                  if(child.getPlaceOrder() == 0x7FFFFFFF) {
                     if(child.getLayoutDelegate().lookaheadDetached || LayoutNodeChecks.isPlacedInLookahead(child)) {
                        LookaheadDelegate lookaheadDelegate = child.getLookaheadDelegate();
                        lookaheadDelegate.getClass();
                        lookaheadDelegate.markSubtreeAsNotPlaced(false);
                     }
                     child.getMeasurePassDelegate().markSubtreeAsNotPlaced();
                  }
               }
            }
            TaskQueue finishedChildren = ownerNode.getChildren();
            int finishedCount = finishedChildren.size;
            for(int i = 0; i < finishedCount; ++i) {
               // This pass's usage is copied into previousUsedDuringParentLayout before the next
               // kind 0 run clears usedDuringParentLayout.
               AlignmentLinesState alignmentLines = ((LayoutNodeInfo)finishedChildren.items[i]).getLayoutDelegate().measurePassDelegate.alignmentLines;
               alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout;
            }
            return unit;
         }
         case 1: {
            // This kind only measures the outer coordinator again with the constraints stored on
            // the delegate.
            this.node.layoutDelegate.getOuterCoordinator().measure(this.node.measureConstraints);
            return unit;
         }
         default: {
            MeasureDelegate delegate = this.node;
            LayoutDelegate layoutDelegate = delegate.layoutDelegate;
            // The parent coordinator's placement scope is used when there is one; otherwise the
            // scope comes from the owner found by requireOwner.
            ParentCoordinator parent = layoutDelegate.getOuterCoordinator().wrappedBy;
            PlacementContext scope = parent == null ? null : parent.placementScope;
            if(parent == null || scope == null) {
                scope = LayoutNodeOwners.requireOwner(layoutDelegate.layoutNode).getPlacementScope();
            }
            Function1 layerBlock = delegate.layerBlock;
            // Both branches place at lastPosition plus apparentToRealOffset with lastZIndex; they
            // differ only in passing the stored layerBlock or null.
            if(layerBlock == null) {
                OuterCoordinator coordinator = layoutDelegate.getOuterCoordinator();
                long position = delegate.lastPosition;
                float zIndex = delegate.lastZIndex;
                scope.getClass();
                PlacementContext.attach(scope, coordinator);
                coordinator.placeAt(OffsetMath.add(position, coordinator.apparentToRealOffset), zIndex, null);
                return unit;
            }
            OuterCoordinator coordinator = layoutDelegate.getOuterCoordinator();
            long position = delegate.lastPosition;
            float zIndex = delegate.lastZIndex;
            scope.getClass();
            PlacementContext.attach(scope, coordinator);
            coordinator.placeAt(OffsetMath.add(position, coordinator.apparentToRealOffset), zIndex, layerBlock);
            return unit;
         }
      }
   }
}
