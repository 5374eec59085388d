package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ixnevan.pilot.R
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * One button of the session window's toolbar (ToolbarViewModel.toolbarItems): its id, icon, tag
 * and click, whether its tab is open (checked) and the unread count on its badge.
 */
open class ToolbarItem(val id: Int, val icon: Int, checked: Boolean, val tag: String, val onClick: () -> Unit) {
    val checked: MutableState<Boolean> = mutableStateOf(checked)
    val badgeCount: MutableState<Int> = mutableStateOf(0)
}

/**
 * The toolbar's transcription button: shown while the core offers live captions, checked while a
 * transcription runs; it keeps whether chat translation is allowed and the action that translates
 * (controls: the toolbar's view model and its notifier). A click opens its menu (menuOpen) of the
 * toolbar's actions (SessionActionLambda: 0 screenshot, 1 text recognition, 2 the live captions
 * sheet, 3 stop the captions, 4 the captions' language).
 */
class ToolbarTabs(
    scope: CoroutineScope,
    val chatTabOpen: MutableStateFlow<Boolean>,
    val transcribing: MutableStateFlow<Boolean>,
    val participantTabOpen: MutableStateFlow<Boolean>,
    captionsAvailable: Flow<Boolean>,
    translationAllowed: Flow<Boolean>,
    transcriptionRunning: Flow<Boolean>,
    @JvmField val controls: ChatMessageTranslator,
    onClick: () -> Unit
) : ToolbarItem(3, R.drawable.tv_ic_transcription, false, "open_transcription", onClick) {
    val visible: MutableState<Boolean> = mutableStateOf(false)
    val translationAllowed: MutableState<Boolean> = mutableStateOf(false)
    val menuOpen: MutableState<Boolean> = mutableStateOf(false)
    val actions: List<() -> Any?> = List(5) { SessionActionLambda(this, it) }

    init {
        scope.launch { captionsAvailable.collect { visible.value = it } }
        scope.launch { translationAllowed.collect { this@ToolbarTabs.translationAllowed.value = it } }
        scope.launch {
            transcriptionRunning.collect {
                transcribing.value = it
                checked.value = it
            }
        }
    }
}

/**
 * The toolbar's clicks (kind): 0 transcription (opens its menu), 1 chat and 3 files (the window's chat route,
 * CommunicationTab, on its chat or its files tab), 2 participant list (toggles its tab).
 */
class ToolbarClick(private val viewModel: ToolbarViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.toolbarTabs.menuOpen.value = true
            1 -> openChat(0)
            2 -> toggle(viewModel.isParticipantTabOpen)
            else -> openChat(1)
        }
    }

    /** The window that holds the toolbar (its pendingAction, as SessionActionLambda reaches it) shows its chat route on this tab. */
    private fun openChat(tab: Int) {
        val window = viewModel.pendingAction?.target as SessionActivityCompose? ?: return
        window.sessionActivityViewModel.navigateTo(CommunicationTab(tab))
    }

    @Suppress("UNCHECKED_CAST")
    private fun toggle(flow: MutableStateFlow<*>) {
        (flow as MutableStateFlow<Boolean>).value = !flow.value
    }
}

/** Shows the core's unread counts on the toolbar's badges (kind 0: chat messages, 1: files). */
class ObserverAdapter(private val viewModel: ToolbarViewModel, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val item = viewModel.toolbarItems?.get(if (kind == 0) 0 else 2) as ToolbarItem? ?: return
        item.badgeCount.value = (value as Number?)?.toInt() ?: 0
    }
}

/** Hands a chat translation request (kind 5) to the window's chat notifier, in the view model's scope. */
class ChatMessageTranslator(private val kind: Int, @JvmField val first: ToolbarViewModel, @JvmField val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val emit = second as suspend (Any?) -> Unit
        first.viewModelScope.launch { emit(value) }
    }
}

/** The toolbar's jobs (kind): 0 and 1 show whether the chat and the participant tabs are open on their buttons. */
class ToolbarCoroutine(
    private val viewModel: ToolbarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val open = if (kind == 0) viewModel.isChatTabOpen else viewModel.isParticipantTabOpen
        val item = viewModel.toolbarItems[kind] as ToolbarItem
        open.collect { item.checked.value = it as Boolean }
    }
}

/** The toolbar's jobs on its notifier (kind 7: the live captions sheet is asked for, SessionActionLambda 2). */
class ToolbarTask(
    private val notifier: kotlin.jvm.functions.Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        if (kind == 7) (notifier as suspend (Any?) -> Unit)(Unit) else throw IllegalArgumentException("kind $kind")
    }
}
