/*
 * Continuation object for a suspending collect call. It records the value it is resumed with and
 * then re-enters FlowOperations.collect, passing itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateMachine extends ContinuationImpl {
    public CoroutineOwner owner;
    public DispatcherKind collector;
    public Object result;     
    public int labelBits;     
    public SuspendStateMachine(ContinuationHandle continuation) {
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks this continuation as resumed before collect is
        // re-entered.
        this.labelBits |= Integer.MIN_VALUE;  return FlowOperations.collect(null, null, this);
    }
}
