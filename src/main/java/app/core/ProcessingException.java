package app.core;

public final class ProcessingException extends MessageParseException {
    /**
     * Creates a new instance with the given detailed message.
     */
    public ProcessingException(String message) {
        super(message, 0);
    }

    /**
     * Creates a new instance with the given detailed message and cause.
     */
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates a new instance with the given detailed cause.
     */
    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
