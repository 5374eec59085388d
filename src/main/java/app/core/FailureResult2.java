/*
 * Wraps a non-null Throwable as a result, passing Integer.MAX_VALUE to BaseResult.
 */
package app.core;

public final class FailureResult2 extends BaseResult {
    public final Throwable cause;

    public FailureResult2(Throwable cause) {
        super(Integer.MAX_VALUE);
        if (cause == null) {
            throw null;
        }
        this.cause = cause;
    }
}
