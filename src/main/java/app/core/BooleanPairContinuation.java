/*
 * A coroutine lambda over two Booleans: invoke copies them into a fresh instance and runs
 * invokeSuspend at once, which yields true only when the second flag is set and the first is not.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.b15;

public final class BooleanPairContinuation extends b15 implements ComposableFunction {
    public boolean firstFlag;
    public boolean secondFlag;

    public BooleanPairContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object continuationArg) {
        boolean first = ((Boolean) firstArg).booleanValue();
        boolean second = ((Boolean) secondArg).booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        BooleanPairContinuation lambda = new BooleanPairContinuation(3, continuation);
        lambda.firstFlag = first;
        lambda.secondFlag = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean first = firstFlag;
        boolean second = secondFlag;
        // Rethrows when result carries a failure; the Unit passed in by invoke is not one.
        ResultKt.throwOnFailure(result);
        // For example, (false, true) gives true, while (true, true), (false, false) and (true,
        // false) all give false.
        return second && !first;
    }
}
