package app.core

import kotlin.coroutines.coroutineContext

internal class CatchingFlow(
    private val flow: CoroutineFlow,
    private val exceptionHandler: ComposableFunction
): CoroutineFlow {

    override suspend fun collect(collector: FlowCollector) {
        try {
            flow.collect(collector)
        } catch (throwable: Throwable) {
            // The handler sees the failure, then it is rethrown
            val throwingFlow = ThrowingFlow(throwable)
            CoroutineUtils.invokeHandler(throwingFlow, exceptionHandler, throwable)
            throw throwable
        }
        // On normal completion the handler runs with a null cause
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        // Outside the first try, so a throw from the handler here is not passed back to the
        // handler; finally still releases the collector.
        try {
            exceptionHandler.invoke(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
