/*
 * Continuation for SuspendingTask: resuming it records the result and calls execute again, passing
 * this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation2 extends ContinuationImpl {
    public int demo_id; // lbl
    public final SuspendingTask stateMachine;
    public Object result;

    public SuspendContinuation2(SuspendingTask stateMachine, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of demo_id while keeping its lower bits, before execute reads it.
        this.demo_id |= Integer.MIN_VALUE;
        return stateMachine.execute(null, null, null, this);
    }
}
