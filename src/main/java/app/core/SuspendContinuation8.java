/*
 * Holds the state of a suspended Coroutines.run call: invokeSuspend stores the resumed value, sets
 * the top bit of label (Integer.MIN_VALUE) and calls run again with this continuation.
 */
package app.core;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationImpl {
    public boolean lastFlag;
    public Object result;
    public int label;
    public CoroutineOwner owner;
    public WorkState state;

    public SuspendContinuation8(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Coroutines.run(null, false, null, this);
    }

}
