package app.core

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioVoipViewModelSWIGJNI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The session view models' long-running jobs, launched in their own scope (kind picks the job):
 * 8: every mute event of the session's event flow goes to the native audio view model.
 */
class ChatEffectLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val events = first as Flow<Boolean>
                val audio = (second as AudioVoipStateViewModel).nativeViewModel
                events.collect { muted ->
                    IAudioVoipViewModelSWIGJNI.AudioVoipViewModelNative_setMicMuted(audio.swigCPtr, audio, muted)
                }
            }
            else -> throw IllegalArgumentException("no session job of kind $kind")
        }
    }
}
