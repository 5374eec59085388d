/*
 * Continuation that keeps a thrown exception, a result and a label between resumptions of
 * CoroutineUtils.execute.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ErrorContinuation extends ContinuationImpl {
    public Throwable exception;
    public Object result;
    public int label;

    public ErrorContinuation(Continuation completion) {
        super(completion);
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep the
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.execute(null, null, null, this);
    }
}
