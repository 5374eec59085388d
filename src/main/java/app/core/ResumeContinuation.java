package app.core;

public final class ResumeContinuation extends ContinuationBase {
    public final SuspendingSource owner;

    public Object result;

    public SuspendingSource handler;

    public int label;

    public ResumeContinuation(SuspendingSource target, ContinuationBase continuation) {
        super(continuation);
      owner = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before handing this continuation back to await, with result
        // holding the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
