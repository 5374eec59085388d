/*
 * Resolves key through its owner in two steps, nodesByKey to a LayoutNodeInfo and then
 * resultsByNode to a LookupResult. It returns null when the key is unknown.
 */
package app.core;

public final class LookupHandle {
    public final int kind;
    public final LookupOwner owner;
    public final Object key;

    final public boolean isSatisfied() {
        switch (kind) {
            case 0:
                return true;
            default:
                LookupResult result = resolve();
                // A nonzero kind counts as satisfied when nothing resolves, when the result has no
                // handle, or when that handle is complete.
                return (result == null || result.handle == null) || result.handle.isComplete();
        }
    }

    public LookupHandle(LookupOwner owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    public LookupResult resolve() {
        final var nodes = owner.nodesByKey;
        var layoutNodeInfo = (LayoutNodeInfo) nodes.get(key);

        if (layoutNodeInfo != null)
            return (LookupResult) owner.resultsByNode.get(layoutNodeInfo);
        else {
            return null;
        }
    }

    private void reset() {
    }
}
