/*
 * Checked exception that carries a message and the cause it wraps, and adds nothing else.
 */
package app.core;

public final class WrappedException3 extends Exception {
    public WrappedException3(String message, Throwable cause) {
        super(message, cause);
    }
}
