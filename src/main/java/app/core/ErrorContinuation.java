package app.core;

import app.core.hr0;

public final class ErrorContinuation extends ContinuationBase {
    public Throwable exception;
    public Object result;
    public int label;

    public ErrorContinuation(hr0 completion) {
        super(completion);
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume; execute reads it to continue from the saved label instead
        // of restarting.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.execute(null, null, null, this);
    }
}
