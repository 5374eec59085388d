/*
 * Continuation that holds the suspended state of owner.runSuspend: result keeps the value it is
 * resumed with, and label and state track progress.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int state;
    public int label;
    public final SuspendFunctionOwner owner;
    public SuspendFunctionOwner function;

    public SuspendContinuation5(SuspendFunctionOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of label lets runSuspend tell a resumption apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.runSuspend(this);
    }
}
