/*
 * Holds fail, which always throws IllegalStateException carrying the given message.
 */
package app.core;

public abstract class Checks {
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
