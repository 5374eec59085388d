/*
 * Node element carrying one SourceType. create builds a NodeChainImpl with that source and a
 * ChainCallback whose target is a SwitchFunction of kind 3 over the node, and update only swaps
 * the source on an existing node.
 */
package app.core;

final class ElementFactory extends NodeElement {
    public final SourceType source;

    public ElementFactory(SourceType circuitList) {
        this.source = circuitList;
    }

    @Override // app.core.NodeElement
    public final NodeChain2 create() {
        NodeChainImpl nodeChainImpl = new NodeChainImpl();
        nodeChainImpl.chainSource = this.source;
        SwitchFunction callback = new SwitchFunction(3, nodeChainImpl);
        ChainCallback chainCallback = new ChainCallback();
        chainCallback.target = callback;
        nodeChainImpl.setCallbacks(chainCallback);
        return nodeChainImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Sources are compared by reference, so two factories wrapping the same object are equal,
        // and hashCode, taken from that object, agrees with this.
        if ((obj instanceof ElementFactory) && this.source == ((ElementFactory) obj).source) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override // app.core.NodeElement
    public final void update(NodeChain2 node) {
        ((NodeChainImpl) node).chainSource = this.source;
    }
}
