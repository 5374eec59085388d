/*
 * Continuation that stores its resume value and re-enters WorkSpecStateMachine.process with
 * itself, passing null as the second argument.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelegatingContinuation extends ContinuationImpl {
    public final WorkSpecStateMachine owner;
    public Object result;
    public int label;
    public Buffer2 buffer;

    public DelegatingContinuation(WorkSpecStateMachine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label after storing the result and before control passes back to
        // process.
        this.label |= Integer.MIN_VALUE;
        return WorkSpecStateMachine.process(this.owner, null, this);
    }
}
