/*
 * A suspend lambda whose variant picks one of three actions on a single installer. It can start
 * collection, wait on the init gate and then collect buffered updates, or read state. The read
 * skips initialization when the cached state is already final.
 */
package app.core

internal class InstallAttemptLambda(
    private val installer: SuspendFunctionOwner,
    private val variant: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                SuspendFunctionOwner.startCollecting(installer)
                return Unit
            }
            1 -> {
                installer.initGate.signal.await()
                val updates = FlowOperators.buffer(installer.updateSource().updates, -1)
                updates.collect(UpdateCollector(7, installer))
                return Unit
            }
            else -> {
                val cache = installer.cache
                // A FinalState in the cache is returned as is, without calling initialize.
                if (cache.current() is FinalState) {
                    return cache.current()
                }
                try {
                    installer.initialize()
                } catch (throwable: Throwable) {
                    // A failing initialize becomes ReadFailure with code -1 instead of
                    // propagating.
                    return ReadFailure(-1, throwable)
                }
                return SuspendFunctionOwner.readState(installer, false)
            }
        }
    }
}
