/*
 * Modifier element that holds a hover icon: create builds a HoverIconNode for it, and update moves
 * a changed icon onto an existing node. Equality uses the icon only, and the hash mixes icon.type
 * with the fixed false shown as overrideDescendants.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

/**
 * An element that updates the mouse cursor shown when the mouse is hovering over this layout.
 */
public final class PointerHoverIconElement extends ModifierElement {
    public final HoverIcon icon;

    public PointerHoverIconElement(HoverIcon icon) {
        this.icon = icon;
    }

    @Override
    public final NodeChain2 create() {
        // A new node starts from this element's icon; later changes reach it only through update.
        return new HoverIconNode(this.icon, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PointerHoverIconElement) {
            PointerHoverIconElement pointerHoverIconElement = (PointerHoverIconElement) o;
            if (this.icon.equals(pointerHoverIconElement.icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (this.icon.type * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }

    @Override
    public final void update(NodeChain2 node) {
        final HoverIconNodeBase mNode = (HoverIconNode) node;
        final HoverIcon current = mNode.icon;
        HoverIcon value = this.icon;
        // An equal icon leaves the node untouched, so repeated updates with the same icon do no
        // work.
        if (!Intrinsics.areEqual(current, value)) {
            mNode.icon = value;
            // Show the new icon right away while the cursor is over the node.
            if (mNode.cursorInBounds) {
                mNode.applyIcon();
            }
        }
    }
}
