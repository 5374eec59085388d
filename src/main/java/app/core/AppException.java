/*
 * Checked application exception, built with no detail, with a message, or with a message and its
 * cause.
 */
package app.core;

public final class AppException extends Exception {
    public AppException() {
    }

    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }
}
