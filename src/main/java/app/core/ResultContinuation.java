/*
 * Continuation for SuspendActions.perform: on resume it stores the result, sets the sign bit of
 * label, and calls perform again with itself and two nulls.
 */
package app.core;

import kotlin.coroutines.Continuation;
import app.core.jr0;

public final class ResultContinuation extends jr0 {
    public int label;
    public Object result;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendActions.perform(null, null, this);
    }
}
