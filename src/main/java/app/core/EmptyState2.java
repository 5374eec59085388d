/*
 * Serves as the one empty StateSource. getState returns null, every EmptyState2 equals every
 * other, hashCode is a fixed constant, and toString prints Empty.
 */
package app.core;

public final class EmptyState2 implements StateSource {
    public static final EmptyState2 INSTANCE = new EmptyState2();

    @Override
    public final StateValue getState() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1625786264;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
