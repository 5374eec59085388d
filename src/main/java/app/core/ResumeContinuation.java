/*
 * Continuation frame for SuspendingSource.await. On resumption it stores the result, sets the sign
 * bit of label and calls owner.await again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation extends ContinuationImpl {
    public final SuspendingSource owner;

    public Object result;

    public SuspendingSource handler;

    public int label;

    public ResumeContinuation(SuspendingSource target, ContinuationImpl continuation) {
        super(continuation);
      owner = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
