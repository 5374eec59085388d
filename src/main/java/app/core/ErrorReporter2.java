/*
 * Static helpers for checks that have failed, and none of them returns normally. Each message goes
 * through String.valueOf, so a null message becomes the text "null" and not a null message. Only
 * the no-argument fail() throws without a message.
 */
package app.core;

/**
 * Throws for a failed check: each method throws IllegalStateException, or IllegalArgumentException
 * for the argument checks, with the caller's message. Callers go on as if it could return.
 */
public final class ErrorReporter2 {
    /**
     * Private, so the class is never instantiated and every member is used statically.
     */
    private ErrorReporter2() {
    }

    /**
     * The exception carries no message, so its getMessage returns null.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void reportError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void reportUninitialized(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void reportWarning(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void reportIllegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void rejectState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * This logs nothing. Like reportWarning, it throws IllegalStateException with the message.
     */
    public static void logError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void failMissing(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * This method and every one after it throw IllegalArgumentException, not
     * IllegalStateException, so a caller that catches only one of the two types lets the other
     * through.
     */
    public static void reportIllegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void rejectArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void j(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
