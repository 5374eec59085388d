/*
 * A key that combines another BaseKey with an index; two instances are equal only when both parts
 * match.
 */
package app.core;

public final class WrappedKey extends BaseKey {
    public final BaseKey key;
    public final int index;

    public WrappedKey(BaseKey key, int index) {
        super();
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof WrappedKey) {
            WrappedKey other = (WrappedKey) object;
            if (other.key.equals(this.key) && other.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Index times 31 plus the inner key's hash; for example, index 2 with a key hash of 10
        // gives 72.
        int i = this.index * 31;
        return this.key.hashCode() + i;
    }
}
