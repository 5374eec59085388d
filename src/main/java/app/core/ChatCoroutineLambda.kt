package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * ChatViewModel's list jobs (kind): 0 and 1 scroll the chat list and the chat preview to each index
 * sent on scrollEvents and focusEvents; 2 and 3 send the last message's index on those channels; 4 tells the
 * chat preview (refreshEvents) that a message came in.
 */
class ChatCoroutineLambda(
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // scrollToItem: an animated scroll needs a frame clock, which the view model's scope lacks.
            0 -> for (index in viewModel.scrollEvents) viewModel.scrollGate.scrollToItem(index as Int, 0)
            1 -> for (index in viewModel.focusEvents) viewModel.readGate.scrollToItem(index as Int, 0)
            2 -> viewModel.scrollEvents.send(viewModel.messages.lastIndex)
            3 -> viewModel.focusEvents.send(viewModel.messages.lastIndex)
            else -> viewModel.refreshEvents.send(Unit)
        }
    }
}
