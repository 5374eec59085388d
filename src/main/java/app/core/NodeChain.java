/*
 * A modifier-node chain link that keeps a previous node matched to the current adapter and a next
 * node, and walks both links to pass on attach, detach and activity checks. updateChild reuses
 * previous while it still matches the adapter; otherwise it searches the children of an attached
 * node. It then attaches the new match and detaches what it replaces.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class NodeChain extends NodeChain2 implements TraversableElement, ObserverNode {
    public NodeChain next;
    public NodeChain previous;
    public long modifierKey;

    public NodeChain() {
        super();
    }

    public final void updateChild(MultiAdapter l) {
        NodeChain previous = this.previous;
        NodeChain target;
        // Fast path: the cached previous is kept while it still matches the key of l.
        if (previous != null && NodeMatcher.matches(previous, NodeKeys.keyOf(l))) {
            target = previous;
        } else {
            TraversableElement found;
            // A detached node has no children to search, so no match is possible.
            if (!this.node.attached) {
                found = null;
            } else {
                // Ref carries the match out of the traversal callback.
                Ref n = new Ref();
                NodeUtil.traverseChildren(this, new io.sentry.compose.d(n, this, l, 3));
                found = (TraversableElement) n.value;
            }
            target = (NodeChain) found;
        }
        // Five outcomes. A new match with none before attaches it and detaches the next chain. A
        // lost match moves the update to next and detaches the old node. A different match swaps
        // nodes, the same match only updates, and no match on either side updates next.
        if (target != null && previous == null) {
            target.dispatchAttach();
            target.updateChild(l);
            NodeChain next = this.next;
            if (next != null) {
                next.detachAll();
            }
        } else if (target == null && previous != null) {
            NodeChain next = this.next;
            if (next != null) {
                next.dispatchAttach();
                next.updateChild(l);
            }
            previous.detachAll();
        } else if (!Intrinsics.areEqual(target, previous)) {
            if (target != null) {
                target.dispatchAttach();
                target.updateChild(l);
            }
            if (previous != null) {
                previous.detachAll();
            }
        } else if (target != null) {
            target.updateChild(l);
        } else {
            NodeChain next = this.next;
            if (next != null) {
                next.updateChild(l);
            }
        }
        // Stored last so the following call compares against this pass's match.
        this.previous = target;
    }

    @Override
    public final Object getKindSet() {
        return Sentinel.TRAVERSE_KEY;
    }

    @Override
    public final void setModifierKey(long l) {
        this.modifierKey = l;
    }

    /**
     * Forwards to next when present, otherwise to previous, so the call travels down until a node
     * has neither link.
     */
    public final void dispatchAttach() {
        NodeChain next = this.next;
        if (next == null) {
            if (this.previous != null) {
                this.previous.dispatchAttach();
            }
        } else {
            next.dispatchAttach();
        }
    }

    public final void dispatchDetach() {
        NodeChain next = this.next;
        if (next == null) {
            if (this.previous != null) {
                this.previous.dispatchDetach();
            }
        } else {
            next.dispatchDetach();
        }
    }

    /**
     * Recurses through both links before clearing previous; next is left in place.
     */
    public final void detachAll() {
        if (this.next != null) {
            this.next.detachAll();
        }
        if (this.previous != null) {
            this.previous.detachAll();
        }
        this.previous = null;
    }

    @Override
    public final void onDetach() {
        this.next = null;
        this.previous = null;
    }

    /**
     * Follows previous first, else next, and ends with false at a node that has neither link.
     */
    public final boolean hasActiveNode() {
        if (this.previous == null) {
            if (this.next != null) {
                return this.next.hasActiveNode();
            }
            return false;
        }
        return this.previous.hasActiveNode();
    }
}
