/*
 * A Flow whose collection strategy is chosen by kind: 0 combines two flows with a transform, and
 * any other value collects upstream through a ScopedCollector wrapping the downstream collector.
 * The fields are fixed at construction and their required runtime types depend on kind, so the
 * constructor arguments must match the branch that will run. Both branches follow the coroutine
 * convention of passing COROUTINE_SUSPENDED through unchanged and returning Unit once collection
 * has finished.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FlowCollector2 implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Object value;
    public final ActionCallback2 scope;

    public FlowCollector2(Flow upstream, Object value, ActionCallback2 scope, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.value = value;
        this.scope = scope;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires upstream to be a ProducerFlow, value a Dispatcher and scope a
                // CombineTransform; any other types fail here with ClassCastException.
                Flow[] flows = {(ProducerFlow) this.upstream, (Dispatcher) this.value};
                ActionCallback2 transform = this.scope;
                Object combined = CoroutineCombiner.combine(DefaultSettings.DEFAULT_CONTEXT, continuation, flowCollector, new CombineSuspendLambda((Function3) (CombineTransform) transform, (Continuation) null), flows);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                return combined == suspended ? combined : unit;
            default:
                // Other kinds require value to be a DataSource and scope a CollectScope; the
                // ScopedCollector gets the downstream collector, both of them and the constant 3.
                Object collected = this.upstream.collect(new ScopedCollector(flowCollector, (DataSource) this.value, (CollectScope) this.scope, 3), continuation);
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unitResult = Unit.INSTANCE;
                return collected == suspendedMarker ? collected : unitResult;
        }
    }
}
