/*
 * Continuation frame for a suspending operation. It keeps the state, the last result and the label
 * between suspensions, and invokeSuspend hands control back to SuspendOperation.resume with
 * itself.
 */
package app.core;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowContinuation extends ContinuationImpl {
    public MutableState state;
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public FlowContinuation(SuspendOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this frame as being resumed rather than freshly
        // entered, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperation.resume(this.owner, this);
    }
}
