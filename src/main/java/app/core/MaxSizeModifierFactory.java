/*
 * Modifier element that creates a SizeModeNode set to SizeMode.Max with strict true, and resets an
 * existing node to those same values in update. The element has no fields, so any two instances
 * compare equal and hash alike.
 */
package app.core;

final class MaxSizeModifierFactory extends NodeElement {
    @Override
    public final NodeChain2 create() {
        SizeModeNode node = new SizeModeNode();
        node.mode = SizeMode.Max;
        node.strict = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any MaxSizeModifierFactory counts as equal, because the values it applies never vary.
        return (other instanceof MaxSizeModifierFactory ? (MaxSizeModifierFactory)other : null) != null;
    }

    @Override
    public final int hashCode() {
        SizeMode sizeMode = SizeMode.Max;
        // The hash combines the two constants every node receives: Max's hash times 31, plus the
        // hash of true.
        int n = sizeMode.hashCode() * 31;
        n += Boolean.hashCode(true);
        return n;
    }

    @Override
    public final void update(NodeChain2 nodeChain) {
        // The cast assumes the node came from create; any other node type throws
        // ClassCastException.
        SizeModeNode node = (SizeModeNode)nodeChain;
        node.mode = SizeMode.Max;
        node.strict = true;
    }

    public MaxSizeModifierFactory() {}
}
