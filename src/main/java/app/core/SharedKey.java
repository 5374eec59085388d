/*
 * Holds an immutable int version; all instances share one static LockHolder.
 */
package app.core;

public final class SharedKey {
    public final int version;
    public static final LockHolder lock = new LockHolder(new Object());

    public SharedKey(int version) {
        this.version = version;
    }
}
