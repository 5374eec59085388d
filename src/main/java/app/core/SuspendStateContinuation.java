/*
 * Coroutine continuation that keeps the resumed value in result and re-enters
 * ActivityResultContractFactory.resume with itself.
 */
package app.core;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends ContinuationImpl
{
    public Object result;
    public int stateFlags;

    public SuspendStateContinuation(Continuation completion)
    {
        super(completion);
    }

    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the top bit of stateFlags while keeping its other bits, before re-entering.
        this.stateFlags |= Integer.MIN_VALUE;
        return ActivityResultContractFactory.resume(null, this);
    }
}
