package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A view model's collection of one of the session's event flows (kind 11: TranscriptionState takes
 * the session's transcription events, true when a transcription started, false when it stopped,
 * into transcribing).
 */
class ScopedCollector(
    private val events: Flow<*>,
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> events.collect { (owner as TranscriptionState).transcribing.value = it as Boolean }
            else -> throw IllegalArgumentException("no collector of kind $kind")
        }
    }
}
