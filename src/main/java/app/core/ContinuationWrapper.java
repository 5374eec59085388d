/*
 * Acts as the continuation for a suspending call on EglHelper. When resumed, it records the result
 * and passes itself back into owner.continueCoroutine, which can then read result and label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper extends ContinuationImpl {

    public final EglHelper owner;
    public Object result;
    public int label;
    public Continuation continuation;

    public ContinuationWrapper(EglHelper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueCoroutine(this);
    }
}
