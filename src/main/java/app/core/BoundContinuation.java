package app.core;

public final class BoundContinuation extends ContinuationBase {
    public final SuspendTarget target;
    public Object result;
    public long timeout;
    public int label;

    public BoundContinuation(SuspendTarget target, ContinuationBase completion) {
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
