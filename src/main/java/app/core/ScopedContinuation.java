/*
 * Holds the saved state of a suspended CaptionSession.process call. On resume, invokeSuspend
 * stores the result, sets label's sign bit while keeping its other bits, and calls process again
 * with null arguments and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ScopedContinuation extends ContinuationImpl {
    public Object result;
    public final CaptionSession owner;
    public int label;
    public SuspendStep state;
    public ScopeHolder scope;

    public ScopedContinuation(CaptionSession captionSession, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = captionSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
