/*
 * Element that carries a layoutId and hands it to a LayoutIdModifier: create builds a new modifier
 * holding the id, and update copies the id onto an existing one. equals and hashCode depend on
 * layoutId alone, so elements with equal ids are equal. layoutId must be non-null for both.
 */
package app.core;

final class LayoutIdElement extends NodeElement {
    public final Object layoutId;

    public LayoutIdElement(Object obj) {
        this.layoutId = obj;
    }

    @Override
    public final NodeChain2 create() {
        LayoutIdModifier modifier = new LayoutIdModifier();
        modifier.layoutId = this.layoutId;
        return modifier;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayoutIdElement) {
            return this.layoutId.equals(((LayoutIdElement) obj).layoutId);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }

    @Override
    public final void update(NodeChain2 node) {
        ((LayoutIdModifier) node).layoutId = this.layoutId;
    }
}
