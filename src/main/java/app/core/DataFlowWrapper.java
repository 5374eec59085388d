/*
 * DataFlow decorator that passes getData through unchanged. On collect, it wraps the caller's
 * function in a CollectorWrapper and hands it to the delegate with the same continuation.
 */
package app.core;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DataFlowWrapper implements DataFlow {
    public final DataFlow delegate;

    public DataFlowWrapper(DataFlow dataFlow) {
        this.delegate = dataFlow;
    }

    @Override
    public final Object collect(Function2 function2, SuspendLambda suspendLambda) {
        return this.delegate.collect(new CollectorWrapper(function2, null, 1), suspendLambda);
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }
}
