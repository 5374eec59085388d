/*
 * Exception extending MessageParseException, built from a message, a message and cause, or a cause
 * alone; the message-only form passes 0 as the superclass's second argument.
 */
package app.core;

public final class ProtectedFileException extends MessageParseException {

    public ProtectedFileException(String message) {
        super(message, 0);
    }

    public ProtectedFileException(String message, Throwable t) {
        super(message, t);
    }

    public ProtectedFileException(Throwable t) {
        super(t);
    }
}
