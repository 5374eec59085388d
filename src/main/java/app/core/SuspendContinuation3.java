/*
 * Continuation frame for ScopedFlowCollector.collectChangedKeys. On resume it stores the result,
 * sets the sign bit of flags, and calls collectChangedKeys again with a null first argument and
 * this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public ScopedFlowCollector collector;
    public int[] savedIndices;
    public Object result;
    public int flags;

    public final ScopedFlowCollector delegate;

    public SuspendContinuation3(ScopedFlowCollector delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return delegate.collectChangedKeys(null, this);
    }
}
