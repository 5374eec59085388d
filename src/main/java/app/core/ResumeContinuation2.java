/*
 * Continuation used by AnimationTask.runSuspending to resume a suspended run. It keeps the task,
 * the values that live across suspension points, the last result and the state label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation2 extends ContinuationImpl {

    public AnimationTask current;
    public ScopeHandle scope;
    public Object result;
    public int label;
    public final AnimationTask owner;

    public ResumeContinuation2(AnimationTask animationTask, ContinuationImpl capturedContinuation) {
        super(capturedContinuation);
        this.owner = animationTask;
    }

    @Override
    public final Object invokeSuspend(Object uncaughtResult) {
        this.result = uncaughtResult;
        // Set the sign bit of the label before handing control back to the task.
        this.label |= Integer.MIN_VALUE;
        return AnimationTask.runSuspending(this.owner, this);
    }
}
