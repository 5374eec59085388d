package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow

/**
 * The session view models' long-running jobs, launched in their own scope (kind picks the job):
 * 8: every mute event of the session's event flow goes to the native audio view model (CoroutineActionDispatcher kind 1);
 * 19: the chat loads its history once its callbacks are registered;
 * 20: the chat counts as open (no chat preview) while the chat screen shows it;
 * 21: each render request of the shared screen redraws its GL view (once the view is made);
 * 22: each value of a flow is kept in a Compose state (the chat's translation allowed);
 * made with a chat id: the chat screen asks for the chat's history when it opens on a chat.
 */
class ChatEffectLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    @Suppress("UNUSED_PARAMETER")
    constructor(chatId: Any?, first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(first, second, completion, CHAT_OPENED)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> (first as Flow<*>).collect(CoroutineActionDispatcher(1, second))
            19, CHAT_OPENED -> (first as ChatState).loadHistory()
            21 -> (first as Flow<*>).collect { ((second as kotlin.jvm.internal.Ref.ObjectRef<*>).element as android.opengl.GLSurfaceView?)?.requestRender() }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val state = second as androidx.compose.runtime.MutableState<Any?>
                (first as Flow<*>).collect { state.value = it }
            }
            20 -> {
                val chat = first as ChatViewModel
                chat.chatOpenState.value = true
                chat.dismissChatPreview()
                try {
                    awaitCancellation()
                } finally {
                    chat.chatOpenState.value = false
                }
            }
            else -> throw IllegalArgumentException("no session job of kind $kind")
        }
    }

    private companion object {
        const val CHAT_OPENED = -1
    }
}
