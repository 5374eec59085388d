package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * TranscriptionState's mirror of the native state (kind 0): whether a transcription runs goes to
 * transcribing, whether the session is recorded to sessionRecording, each as the native value changes.
 */
class TranscriptionStateObserver(
    private val state: TranscriptionState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                scope.launch { state.transcriptionRunningFlow.collect { state.transcribing.value = it } }
                scope.launch { state.sessionRecordingFlow.collect { state.sessionRecording.value = it } }
            }
            else -> throw IllegalArgumentException("no transcription job of kind $kind")
        }
    }
}
