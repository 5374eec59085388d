/*
 * Keeps lookahead-pass layout state next to a NodeCoordinator: its own measure result, packed
 * position and a copy of the alignment lines, while density, font scale, parent data, layout node
 * and direction are read from the coordinator. updateMeasureResult has to run before
 * getMeasureResult, and before setPosition unless skipResultUpdate is set, because both throw
 * otherwise. Neighbouring delegates come from calling S0() on the coordinator's h0 and g0 links.
 */
package app.core;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class LookaheadCoordinator extends LookaheadPlaceable implements IntrinsicSizeSource {
    /**
     * Stays null until a measure result arrives whose alignment lines differ and are not both
     * empty; from then on the same map is cleared and refilled.
     */
    public LinkedHashMap alignmentLines;
    public final LookaheadLayoutScope lookaheadScope;
    public MeasuredLayout measureResult;
    public final NodeCoordinator coordinator;
    public final LayerMap pendingLayers;
    public long position;

    public LookaheadCoordinator(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        this.position = 0L;
        this.lookaheadScope = new LookaheadLayoutScope(this);
        LayerMap emptyLayers = LayerMaps.EMPTY;
        this.pendingLayers = new LayerMap();
    }

    public static final void updateMeasureResult(LookaheadCoordinator lookaheadCoordinator, MeasuredLayout measuredLayout) {
        MeasuredLayout measureResult = measuredLayout;
        if (measureResult != null) {
            // Example: width 3 and height 4 pack to 3 * 2^32 + 4 = 12884901892; masking the height
            // with 0xffffffffL stops a negative height from sign-extending over the width bits.
            int width = measureResult.getWidth();
            // width in the upper 32 bits, height in the lower 32 bits
            lookaheadCoordinator.setMeasuredSize((measureResult.getHeight() & 0xffffffffL) | ((long) width << 32));
        } else {
            // A null result resets the size to 0 and is still stored below, so hasMeasureResult
            // becomes false.
            lookaheadCoordinator.setMeasuredSize(0L);
        }
        // This compares against the old result, which is why the field is replaced only at the
        // end.
        if (!ObjectUtils.areEqual(lookaheadCoordinator.measureResult, measureResult) && measureResult != null) {
            Map currentLines = lookaheadCoordinator.alignmentLines;
            // Lines are copied only if the old map or the new result has entries and the two
            // differ, so no invalidation happens when both are empty or equal.
            if (((currentLines != null && !currentLines.isEmpty()) || !measureResult.alignmentLines().isEmpty()) && !ObjectUtils.areEqual(measureResult.alignmentLines(), lookaheadCoordinator.alignmentLines)) {
                LookaheadMeasurePass alignmentLinesOwner = lookaheadCoordinator.coordinator.f0.getMeasureDelegate().lookaheadDelegate;
                // getClass() makes a null lookahead delegate fail here with NullPointerException
                // before invalidate is reached.
                alignmentLinesOwner.getClass();
                alignmentLinesOwner.alignmentState.invalidate();
                LinkedHashMap linkedHashMap = lookaheadCoordinator.alignmentLines;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    lookaheadCoordinator.alignmentLines = linkedHashMap;
                }
                linkedHashMap.clear();
                linkedHashMap.putAll(measureResult.alignmentLines());
            }
        }
        lookaheadCoordinator.measureResult = measureResult;
    }

    @Override
    public final BasicTextModel getLayoutNode() {
        return this.coordinator.f0;
    }

    @Override
    public final float getDensity() {
        return this.coordinator.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.coordinator.V();
    }

    @Override
    public final MeasuredLayout getMeasureResult() {
        MeasuredLayout measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        throw SettingsManager.newIllegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final LookaheadPlaceable getPreviousDelegate() {
        LookaheadPlaceable delegate;
        NodeCoordinator wrappedBy = this.coordinator.h0;
        // Returns null when coordinator.h0 or its S0() result is null; getChildDelegate does the
        // same through coordinator.g0.
        if (wrappedBy != null && (delegate = wrappedBy.S0()) != null) {
            return delegate;
        }
        return null;
    }

    @Override
    public final LookaheadPlaceable getChildDelegate() {
        LookaheadPlaceable delegate;
        NodeCoordinator wrapped = this.coordinator.g0;
        if (wrapped != null && (delegate = wrapped.S0()) != null) {
            return delegate;
        }
        return null;
    }

    @Override
    public final Object getParentData() {
        return this.coordinator.E();
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        setPosition(position);
        if (!skipPlacement) {
            placeSelf();
        }
    }

    @Override
    public final void remeasure() {
        // Re-places at an equal position, so setPosition normally skips its change notifications
        // but still captures the current measure result unless skipResultUpdate is set.
        placeAt(this.position, 0.0f, null);
    }

    public void placeSelf() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final boolean isLookaheadRoot() {
        return true;
    }

    public final void setPosition(long j) {
        // Notifications fire only when the offset changes: first the lookahead delegate, if there
        // is one, then LookaheadPlaceable.onCoordinatorMoved.
        if (!OffsetMath.areEqual(this.position, j)) {
            this.position = j;
            NodeCoordinator owner = this.coordinator;
            LookaheadMeasurePass mPlacementScope = owner.f0.getMeasureDelegate().lookaheadDelegate;
            if (mPlacementScope != null) {
                mPlacementScope.onPositionChanged();
            }
            LookaheadPlaceable.onCoordinatorMoved(owner);
        }
        // This runs even when the position did not change, and it throws if no measure result has
        // been stored yet.
        if (!skipResultUpdate) {
            captureMeasureResult(getMeasureResult());
        }
    }

    public final long calculateOffsetFrom(LookaheadCoordinator sibling, boolean includeMySibling) {
        LookaheadCoordinator startCoordinator = this;
        long position = 0;
        // Walks up through coordinator.h0.S0() until a coordinator equal to sibling is reached, so
        // sibling must be this or an ancestor; a missing link fails at getClass(). Example: with
        // this at position A, its parent at B and the grandparent as sibling, the result is
        // add(add(0, A), B).
        while (!startCoordinator.equals(sibling)) {
            // A coordinator's own position is left out only when it is excludedFromOffset and
            // includeMySibling is true.
            if (!startCoordinator.excludedFromOffset || !includeMySibling) {
                position = OffsetMath.add(position, startCoordinator.position);
            }
            NodeCoordinator parent2 = startCoordinator.coordinator.h0;
            parent2.getClass();
            startCoordinator = parent2.S0();
            startCoordinator.getClass();
        }
        return position;
    }

    @Override
    public final LayoutScope getScope() {
        return this.lookaheadScope;
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return this.coordinator.f0.layoutDirection;
    }
}
