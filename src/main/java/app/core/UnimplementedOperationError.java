/*
 * Error that carries either a caller-supplied message or, from the int constructor, a fixed
 * not-implemented message.
 */
package app.core;

public final class UnimplementedOperationError extends Error {
    public UnimplementedOperationError(int i) {
        super("An operation is not implemented.");
    }

    public UnimplementedOperationError(String str) {
        super(str);
    }
}
