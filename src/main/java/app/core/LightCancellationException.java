/*
 * CancellationException whose fillInStackTrace stores an empty stack trace, so creating one does
 * not capture the caller's frames.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public LightCancellationException(String str) {
        super(str);
    }
}
