package app.core

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioVoipViewModelSWIGJNI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The session view models' long-running jobs, launched in their own scope (kind picks the job):
 * 8: every mute event of the session's event flow goes to the native audio view model;
 * 19: the chat loads its history once its callbacks are registered;
 * 21: each render request of the shared screen redraws its GL view (once the view is made).
 */
class ChatEffectLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(first, null, completion, kind)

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
            19 -> (first as ChatState).loadHistory()
            21 -> (first as Flow<*>).collect { ((second as kotlin.jvm.internal.Ref.ObjectRef<*>).element as android.opengl.GLSurfaceView?)?.requestRender() }
            else -> throw IllegalArgumentException("no session job of kind $kind")
        }
    }
}
