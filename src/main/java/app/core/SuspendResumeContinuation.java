/*
 * Continuation for SuspendOwner.process that keeps an index, a ResultState, the last result and a
 * label across suspensions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResumeContinuation extends ContinuationImpl {
    public int index;
    public ResultState state;
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public SuspendResumeContinuation(SuspendOwner suspendOwner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = suspendOwner;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits of label keep the step, and process is called
        // again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(0, null, this);
    }
}
