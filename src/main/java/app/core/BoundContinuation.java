package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BoundContinuation extends ContinuationImpl {
    public final SuspendTarget target;
    public Object result;
    public long timeout;
    public int label;

    public BoundContinuation(SuspendTarget target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before handing control back to the target
        this.label |= Integer.MIN_VALUE;
        return target.awaitValue(0L, this);
    }
}
