/*
 * Continuation for a suspending call on a CoroutineOwner. When resumed it stores the result, sets
 * the top bit of stateBits to mark re-entry, and calls owner.resume with itself, so the owner
 * continues from the state it saved.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineContinuation extends ContinuationImpl {
    public final CoroutineOwner owner;
    public Object result;
    public AbstractCoroutine job;
    public int stateBits;

    public CoroutineContinuation(CoroutineOwner coroutineOwner, CoroutineCompletion coroutineCompletion) {
        super(coroutineCompletion);
        this.owner = coroutineOwner;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(0L, null, this);
    }
}
