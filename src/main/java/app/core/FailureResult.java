/*
 * Result for the call identified by callId that ended with the given throwable.
 */
package app.core;

public final class FailureResult extends BaseResult {
    public final Throwable cause;

    public FailureResult(int callId, Throwable error) {
        super(callId);
        this.cause = error;
    }
}
