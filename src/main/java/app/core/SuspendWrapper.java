/*
 * Suspend lambda that calls a two-argument function with a fixed receiver and itself as
 * continuation. label tracks progress: 0 starts the call, 1 returns the resumed result, and any
 * later resumption fails.
 */
package app.core;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SuspendWrapper extends SuspendLambda {
    public int label;
    public final Function2 block;
    public final Continuation receiver;

    public SuspendWrapper(Continuation completion, Continuation receiver, Function2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if(this.label == 0) {
            this.label = 1;
            // A failed result delivered at the start is rethrown before the block runs.
            ResultKt.throwOnFailure(result);
            Function2 function = this.block;
            function.getClass();
            // The block is checked against arity 2 before it is invoked.
            FunctionArity.check(2, function);
            // If the block suspends, its marker is returned here and the next resume arrives with
            // label 1.
            return function.invoke(this.receiver, this);
        }

        if(this.label == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }

        ErrorReporter2.illegalState("This coroutine had already completed");
        return null;
    }
}
