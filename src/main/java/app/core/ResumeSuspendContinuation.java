/*
 * Continuation for a suspending animation call. On resume it stores the result, sets the sign bit
 * of label and re-enters animateTo with a target of 0.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeSuspendContinuation extends ContinuationImpl {
    public LocalRef savedRef;
    public final FloatAnimator animator;
    public Object result;
    public int label;

    public ResumeSuspendContinuation(FloatAnimator animator, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.animator = animator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FloatAnimator.animateTo(this.animator, 0.0f, this);
    }
}
