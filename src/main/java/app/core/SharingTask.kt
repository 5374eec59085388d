package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The shared-screen view model's jobs, launched in its scope (kind picks the job):
 * 1: hands one render request of the core on to the view (ScreenSharingHolder.sharingFlow).
 */
class SharingTask(
    private val holder: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (holder as ScreenSharingHolder).sharingFlow.emit(Unit)
            else -> throw IllegalArgumentException("no screen-sharing job of kind $kind")
        }
    }
}
