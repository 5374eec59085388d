/*
 * Modifier element that hands out the node already held by its DragEventHandler instead of
 * creating one. Equality is identity while the hash follows the node.
 */
package app.core;

public final class SharedValueFactory extends NodeElement {
    public final DragEventHandler handler;

    public SharedValueFactory(DragEventHandler dragEventHandler) {
        this.handler = dragEventHandler;
    }

    @Override
    public final ElementNode create() {
        // Each create call returns the same node object.
        return this.handler.node;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the same element instance is equal, even when two elements share a handler.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // Two distinct elements over one handler share a hash but are not equal, which the
        // equals/hashCode contract allows.
        return this.handler.node.hashCode();
    }

    @Override
    public final void update(ElementNode elementNode) {
        // Only checks the node type; there is nothing to update
        NodeChain nodeChain = (NodeChain) elementNode;
    }
}
