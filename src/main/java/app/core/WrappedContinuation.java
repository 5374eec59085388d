/*
 * Resumes a SuspendBlock: invokeSuspend stores the resumed value in result, sets the top bit of
 * label (Integer.MIN_VALUE) and calls execute again, passing this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WrappedContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendBlock block;

    public WrappedContinuation(SuspendBlock block, ContinuationImpl continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.block.execute(null, null, this);
    }
}
