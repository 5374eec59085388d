/*
 * Keeps one set of layout settings (constraints, orientation, density, font scale, layout
 * direction, clipping) and pushes them into a NodeDelegate child. It also attaches the node of a
 * StateRef chosen by useSavedState: savedStateRef when true, stateRef otherwise. ensureDelegate
 * attaches that node and creates the delegate once. update stores new settings, swaps the attached
 * node when the chosen ref changes, and forwards everything to the delegate. onAttached swaps the
 * node when the looked-up LocaleState changes, refreshState re-runs update when the computed
 * direction flips, and onUnattached removes the attached node.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentLayoutNode extends LayoutNodeBase
        implements ModifierNode, LayoutAwareNode {

    @Override
    public final void refreshState() {
        // Only a flip of the computed direction triggers work; update then recomputes
        // isLeftToRight and passes it to the delegate.
        boolean leftToRightLayout = isLeftToRightLayout();
        if (isLeftToRight != leftToRightLayout) {
            isLeftToRight = leftToRightLayout;
            update((useSavedState) ? savedStateRef : stateRef,
                    fontScale,
                    density,
                    layoutDirection,
                    orientation,
                    constraints,
                    useSavedState,
                    clipEnabled);
        }
    }

    public final void attachDelegate() {
        AttachedNode attachedNode = this.attachedNode;
        NodeChain2 node;
        // With no node recorded, the chosen ref's node is added only if its host is not attached
        // already. In that case attachedNode stays null and a later call tries again. In
        // saved-state mode a DeferredActionTask is scheduled first, even when the ref turns out to
        // be null.
        if (attachedNode == null) {
            if (useSavedState) {
                Scheduler.schedule(this, (new DeferredActionTask(17, this)));
            }
            StateRef stateRefToUse = (useSavedState) ? savedStateRef : stateRef;
            if (stateRefToUse != null) {
                node = stateRefToUse.node;
                if (node.hostNode.isAttached) {
                    return;
                }
                addDelegate(node);
                this.attachedNode = node;
            }
        } else {
            // A node already recorded is re-added only when its host is no longer attached.
            node = (NodeChain2) attachedNode;
            if (!node.hostNode.isAttached)
                addDelegate(node);
        }
    }

    public final boolean isLeftToRightLayout() {
        // A detached node counts as Ltr. The result is false only for Rtl with a non-vertical
        // orientation: Rtl and Horizontal give false, while Rtl and Vertical give true.
        LayoutDirection direction = isAttached ?
                NodeUtils.getLayoutNode(this).layoutDirection : LayoutDirection.Ltr;
        return (direction != LayoutDirection.Rtl
                || orientation == Orientation.Vertical);
    }

    public final void update(StateRef stateRef, FontScale fontScale,
                        Density density,
                        LayoutDirectionState layoutDirection,
                        Orientation orientation,
                        Constraints constraints,
                        boolean useSavedState,
                        boolean clipEnabled) {
        this.constraints = constraints;
        this.orientation = orientation;
        // useSavedState and stateRef are stored before attachDelegate runs, because attachDelegate
        // reads them to pick the ref.
        boolean useSavedState2 = (this.useSavedState != useSavedState);
        if (useSavedState2) {
            this.useSavedState = useSavedState;
        }
        boolean ref = !Intrinsics.areEqual(this.stateRef, stateRef);
        if (ref) {
            this.stateRef = stateRef;
        }
        // Rebinds when the mode flips, or when stateRef changed while stateRef is the ref in use.
        // A new stateRef in saved mode is only stored.
        if (useSavedState2 || ref && !useSavedState) {
            AttachedNode attachedNode = this.attachedNode;
            if (attachedNode != null)
                removeDelegate(attachedNode);
            this.attachedNode = null;
            attachDelegate();
        }
        this.clipEnabled = clipEnabled;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontScale = fontScale;
        // Recomputed here so the delegate gets the direction that matches the orientation just
        // stored.
        boolean isLeftToRight = this.isLeftToRight = isLeftToRightLayout();
        var delegate = this.delegate;
        if (delegate != null) {
            NodeDelegate nodeDelegate = delegate;
            StateRef stateRefToUse = (this.useSavedState) ? savedStateRef : this.stateRef;

            nodeDelegate.update(stateRefToUse, fontScale, density,
                    layoutDirection, orientation, constraints,
                    clipEnabled, isLeftToRight);
        }
    }

    @Override
    public final void onUnattached() {
        AttachedNode attachedNode = this.attachedNode;
        if (attachedNode != null) {
            removeDelegate(attachedNode);
        }
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    public boolean useSavedState;
    public StateRef stateRef, savedStateRef;

    @Override
    public final void onAttached() {
        // Work happens only when the LocaleState found through ComposeLocals.LocalScope differs
        // from the stored one. savedStateRef is cleared, so in saved mode attachDelegate finds no
        // ref and the delegate receives null.
        LocaleState savedState = (LocaleState)
                MathUtils.findLocal(this, ComposeLocals.LocalScope);
        if (!Intrinsics.areEqual(savedState, localeState)) {
            AttachedNode attachedNode = this.attachedNode;
            localeState = savedState;
            savedStateRef = null;
            if (attachedNode != null) {
                removeDelegate(attachedNode);
            }
            this.attachedNode = null;
            attachDelegate();

            var delegate = this.delegate;
            if (delegate != null) {
                NodeDelegate nodeDelegate = delegate;
                StateRef stateRefToUse = useSavedState ? savedStateRef : this.stateRef;
                nodeDelegate.update(stateRefToUse, fontScale, density,
                        layoutDirection, orientation, constraints,
                        clipEnabled, isLeftToRight);
            }
        }
    }

    public Constraints constraints;

    public Density density;

    public LayoutDirectionState layoutDirection;

    public LocaleState localeState;

    public boolean clipEnabled;

    public FontScale fontScale;

    public boolean isLeftToRight;

    /**
     * The node taken from a StateRef and added through addDelegate. It is null until
     * attachDelegate succeeds, and a rebind clears it.
     */
    public AttachedNode attachedNode = null;

    public Orientation orientation;

    /**
     * Created once by ensureDelegate; update and onAttached forward settings to it only when it
     * exists.
     */
    public NodeDelegate delegate = null;

    @Override
    public final void ensureDelegate() {
        isLeftToRight = isLeftToRightLayout();
        attachDelegate();

        var delegate = this.delegate;
        // The delegate is built from the current fields only on the first call; later calls only
        // refresh the direction and the attached node.
        if (delegate == null) {
            Constraints constraints = this.constraints;
            StateRef stateRefToUse = useSavedState ? savedStateRef : stateRef;
            Density density = this.density;
            Orientation orientation = this.orientation;

            boolean clipEnabled = this.clipEnabled;
            boolean isLeftToRight = this.isLeftToRight;
            LayoutDirectionState layoutDirection = this.layoutDirection;
            FontScale fontScale = this.fontScale;

            delegate = new NodeDelegate(stateRefToUse, fontScale,
                    density, layoutDirection, orientation, constraints, clipEnabled, isLeftToRight);
            addDelegate(delegate);
            this.delegate = delegate;
        }
    }
}
