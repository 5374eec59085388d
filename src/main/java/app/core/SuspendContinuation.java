/*
 * Holds the resumed value and a label for one suspending SuspendingWorker call. On resumption it
 * records the value, sets the label's top bit and re-enters SuspendingWorker.resume.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingWorker owner;

    public SuspendContinuation(SuspendingWorker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingWorker.resume(this.owner, this);
    }
}
