/*
 * Continuation that holds the saved locals of a suspending SuspendFunctionOwner.execute call
 * between suspension points. Each resume stores the result, marks resumeState, and calls execute
 * again with this object so it can continue from its saved state.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class SuspendContinuation7 extends ContinuationImpl
{
    public Object savedFirst;
    public Object savedSecond;
    public Serializable savedSerializable;
    public CapturedValue savedValue;
    public boolean savedFlag;
    public int savedIndex;
    public Object result;
    public int resumeState;
    public final SuspendFunctionOwner outer;

    public SuspendContinuation7(final SuspendFunctionOwner outer, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of resumeState and leaves the lower bits unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return SuspendFunctionOwner.execute(this.outer, false, this);
    }
}
