/*
 * StateValue subclass whose shared EMPTY instance wraps a new Object that no other code holds.
 */
package app.core;

public final class EmptyState extends StateValue {
    public static final EmptyState EMPTY = new EmptyState(new Object());

    public EmptyState(Object obj) {
        super(obj);
    }
}
