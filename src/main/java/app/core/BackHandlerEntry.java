package app.core;

/**
 * Immutable data class that bundles the information necessary to identify a BackHandler instance.
 *
 * @param owner the owner of the back handler.
 * @param compositeKey a key for the back handler instance.
 */
public final class BackHandlerEntry extends ParentScope {
    public final Object owner;
    public final long compositeKey;

    /**
     * owner must not be null, since equals, hashCode and toString all use it.
     */
    public BackHandlerEntry(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackHandlerEntry) {
                BackHandlerEntry backHandlerKey = (BackHandlerEntry) obj;
                if (this.owner.equals(backHandlerKey.owner) && this.compositeKey == backHandlerKey.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals, which compares owner and compositeKey.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
