/*
 * Unchecked exception that wraps the given Throwable as its cause.
 */
package app.core;

public final class WrappedException2 extends RuntimeException {
    public WrappedException2(Throwable th) {
        super(th);
    }
}
