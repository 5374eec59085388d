/*
 * Continuation for SuspendFunctionOwner.execute: on resumption it keeps the result and calls
 * execute again with itself, which carries on from the saved label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation6 extends ContinuationImpl {
    public SuspendFunctionOwner owner;
    public StateValue state;
    public boolean flag;
    public Object result;
    public int label;
    public final SuspendFunctionOwner outer;

    public SuspendContinuation6(SuspendFunctionOwner owner, CoroutineCallback continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this call as a resumption, as opposed to a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctionOwner.execute(this.outer, false, this);
    }
}
