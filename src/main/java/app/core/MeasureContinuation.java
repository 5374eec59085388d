/*
 * Coroutine continuation for MeasureOwner.measure: invokeSuspend saves the resumed result, sets
 * the top bit of resultState without clearing its other bits, and calls measure again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class MeasureContinuation extends ContinuationImpl {
    public int resultState;
    public final MeasureOwner owner;
    public Object result;
    public Function1 function;

    public MeasureContinuation(MeasureOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.measure(null, 0.0f, null, this);
    }
}
