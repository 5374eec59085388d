/*
 * Continuation for ActionHandler.handle: resuming stores the result, sets the sign bit of label to
 * mark resumption and calls handle again with itself and null arguments.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionHandler owner;

    public SuspendCallContinuation(ActionHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= 0x80000000;
        return this.owner.handle(null, null, null, this);
    }
}
