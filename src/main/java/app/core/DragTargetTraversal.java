package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Visits nodes during a tree traversal and returns a TraversalAction that steers the walk, keeping
 * a flag in a shared MutableBooleanRef. Kind 0 comes from the three-argument constructor and
 * checks drag-and-drop targets when a session starts. Kind 1 comes from the one-argument
 * constructor and stops at the first active node, clearing the flag.
 */
public final class DragTargetTraversal extends Lambda implements Function1 {
    public final int kind;
    public final MutableBooleanRef state;

    /**
     * The MultiAdapter and NodeChain arguments are not stored; only the shared boolean ref is
     * kept.
     */
    public DragTargetTraversal(MultiAdapter multiAdapter, NodeChain nodeChain, MutableBooleanRef mutableBooleanRef) {
        super(1);
        this.kind = 0;
        this.state = mutableBooleanRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NodeChain nodeChain = (NodeChain) obj;
                if (!nodeChain.isAttached) {
                    // A detached node is not checked, and neither are its descendants.
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                if (nodeChain.next != null) {
                    // The assertion fires only when the self reference is already set; the
                    // reference is then nulled either way.
                    Assert.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                nodeChain.next = null;
                MutableBooleanRef mutableBooleanRef = this.state;
                mutableBooleanRef.value = mutableBooleanRef.value;
                return TraversalAction.ContinueTraversal;
            default:
                if (((TraversalNode) obj).isActive) {
                    // The flag is cleared and the walk stops at the first active node; if no node
                    // is active the flag keeps its prior value.
                    this.state.value = false;
                    return TraversalAction.CancelTraversal;
                }
                return TraversalAction.ContinueTraversal;
        }
    }

    public DragTargetTraversal(MutableBooleanRef mutableBooleanRef) {
        super(1);
        this.kind = 1;
        this.state = mutableBooleanRef;
    }
}
