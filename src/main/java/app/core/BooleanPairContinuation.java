package app.core;

import app.core.b15;
import app.core.fl5;
import app.core.hr0;

public final class BooleanPairContinuation extends b15 implements ComposableFunction {
    public boolean firstFlag;
    public boolean secondFlag;

    public BooleanPairContinuation(int i, hr0 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object continuationArg) {
        boolean first = ((Boolean) firstArg).booleanValue();
        boolean second = ((Boolean) secondArg).booleanValue();
        hr0 continuation = (hr0) continuationArg;
        // Each call builds a fresh instance holding the two flags, so the receiver's own fields
        // stay untouched.
        BooleanPairContinuation lambda = new BooleanPairContinuation(3, continuation);
        lambda.firstFlag = first;
        lambda.secondFlag = second;
        return lambda.invokeSuspend(fl5.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean first = firstFlag;
        boolean second = secondFlag;
        ResultUtils.checkResult(result);
        // True only for first false and second true. For example, (false, true) gives true, and
        // (true, true) gives false.
        return second && !first;
    }
}
