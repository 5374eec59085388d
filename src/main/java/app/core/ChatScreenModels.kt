package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt
import com.ixnevan.pilot.R
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModelSWIGJNI
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallback
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferViewModelSWIGJNI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The chat screen's (ChatScreenKt) own view models, their initializers and the small lambdas it
// remembers: written from their callers in ChatScreenKt and ComposeLambda3.

/** The files side of the chat screen as ChatScreen takes it (MessagesViewModel). */
interface MessagesViewModelHolder

/**
 * The chat screen's state for one chat route: the tab shown (0 the chat, 1 the received files) and its top bar's
 * two switches (items): the core's translation of the chat, and the chat preview over the session view.
 */
class ChatViewModel2(sessionId: Int, chatId: Int) : ViewModel(), Marker {
    @JvmField val selectedTab: MutableIntState = mutableIntStateOf(chatId)

    /** The route's own action (ChatScreen's onEvent): asked before translation is turned on where the core wants the language confirmed. */
    @JvmField var eventCallback: Function0<*>? = null

    /** The communication window's name for eventCallback: it opens the in-call settings on the language. */
    fun setOnOpenInCallSettings(callback: () -> Unit) {
        eventCallback = callback
    }

    @JvmField val settingsViewModel: ILiveCaptionsSettingsViewModel = SessionWindowHelpers.getLiveCaptionsSettingsViewModel(sessionId)!!

    /** The core translates the chat (its GetTranslationEnabled value, kept by CoroutineActionDispatcher kind 6). */
    @JvmField val translationEnabled: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val chatPreviewPreference: BooleanPreference = SettingsStore.INSTANCE!!.showChatPreview

    /** The switches' labels (and the preview's icon): 0 translation, 1 chat preview. */
    @JvmField val items: List<ChatPreviewItem> = listOf(
        ChatPreviewItem(mutableIntStateOf(R.string.tv_enable_chat_translation), null),
        (chatPreviewPreference.get() == true).let { shown ->
            ChatPreviewItem(
                mutableIntStateOf(if (shown) R.string.chat_preview_disable else R.string.chat_preview_enable),
                mutableIntStateOf(if (shown) R.drawable.tv_ic_chat_preview_disable else R.drawable.tv_ic_chat_preview_enable),
            )
        },
    )

    init {
        val enabled = NativeLiveDataBool(
            ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_GetTranslationEnabled(settingsViewModel.swigCPtr, settingsViewModel), false,
        ).asFlow()
        viewModelScope.launch { enabled.collect(CoroutineActionDispatcher(6, this@ChatViewModel2)) }
    }

    override fun onCleared() {
        settingsViewModel.delete()
    }
}

/**
 * The chat route shows the tab it names (CommunicationTab.initialTab: the toolbar's chat or files button): the window
 * keeps the chat screen's ChatViewModel2 while it lives, so each opening of the route selects the route's tab.
 */
@Composable
fun SelectRouteTab(sessionId: Int, tab: Int) {
    val chat = viewModel { ChatViewModel2(sessionId, tab) }
    remember(chat) { chat.selectedTab.intValue = tab }
}

/** One switch of the chat screen's top bar: its label's string and its icon's drawable. */
class ChatPreviewItem(@JvmField val label: MutableIntState, @JvmField val icon: MutableIntState?)

/** The session's received files as the chat screen counts them: the core's unread-file count and its errors. */
class MessagesViewModel(private val fileTransfer: ClassicalFileTransferViewModelNative) : ViewModel(), MessagesViewModelHolder {
    @JvmField val newFileCount: Flow<Int> = NativeLiveDataInt(
        IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_GetUnreadFilesCount(fileTransfer.swigCPtr, fileTransfer), false,
    ).asFlow()

    /** The last file error the core reported (FileErrorCallback), null while none. */
    @JvmField val errorState: MutableState<ErrorState?> = mutableStateOf(null)
    private val errorCallback: IDeliverFileErrorSignalCallback = FileErrorCallback(this)

    init {
        IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadError(
            fileTransfer.swigCPtr, fileTransfer, IDeliverFileErrorSignalCallback.getCPtr(errorCallback), errorCallback,
        )
    }

    fun markAllFilesRead() {
        IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_MarkAllFilesRead(fileTransfer.swigCPtr, fileTransfer)
    }

    override fun onCleared() {
        fileTransfer.delete()
    }
}

/** Makes the chat screen's ChatViewModel2 for a session's chat route. */
class ChatViewModelInitializer(private val sessionId: Int, private val chatId: Int) : (CreationExtras) -> ChatViewModel2 {
    override fun invoke(extras: CreationExtras): ChatViewModel2 = ChatViewModel2(sessionId, chatId)
}

/** Makes a session's view model (kind): 6 the chat screen's MessagesViewModel over the core's file transfer. */
class MessagesViewModelInitializer(private val sessionId: Int, private val kind: Int) : (CreationExtras) -> ViewModel {
    override fun invoke(extras: CreationExtras): ViewModel {
        if (kind != 6) throw IllegalArgumentException("no view model of kind $kind")
        val transfer = ClassicalFileTransferViewModelNative()
        transfer.swigCMemOwn = true
        transfer.swigCPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(sessionId)
        return MessagesViewModel(transfer)
    }
}

/** One tab of the chat screen: title, colours, badge count, its selection and its content. */
class ChatTabItem(
    @JvmField val title: String,
    @JvmField val selectedColor: Long,
    @JvmField val unselectedColor: Long,
    @JvmField val badge: Int,
    @JvmField val onClick: Function0<*>,
    @JvmField val content: ComposableLambda,
)

/**
 * The chat screen's derived states (kind): 0 the message input shows (the chat tab is selected and the core
 * allows sending), 1 the chat tab is selected.
 */
class ChatStateEffect(private val chatModel: Marker, private val sendAllowed: State<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val chatTab = (chatModel as ChatViewModel2).selectedTab.intValue == 0
        return if (kind == 0) chatTab && sendAllowed.value == true else chatTab
    }
}

/** While the files tab is shown, the files that come in count as read. */
class ChatUnreadEffect(
    private val chatModel: Marker,
    private val holder: MessagesViewModelHolder,
    private val fileCount: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((chatModel as ChatViewModel2).selectedTab.intValue == 1 && (fileCount.value as Int) > 0) {
            (holder as MessagesViewModel).markAllFilesRead()
        }
    }
}

/** Scrolls the chat list to the message at index (the newest one, while the list stands at its end). */
class ChatMessageEffect(
    private val listState: LazyListState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(index, 0)
    }
}

/** The id of the newest message the chat list shows (a system line has a negative id), null while none shows. */
class ChatReadEffect(private val chatState: ChatState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Long? {
    override fun invoke(): Long? {
        val chat = chatState as ChatViewModel
        val last = chat.scrollGate.layoutInfo.visibleItemsInfo.lastOrNull() ?: return null
        return (chat.messages.getOrNull(last.index) as ChatMessageItem?)?.id
    }
}

/** The chat screen's tab clicks (kind): 13 the chat tab, 14 the files tab (its files count as read). */
class ChatLambdaFactory(private val kind: Int, private val chatModel: Marker, private val other: Any) : () -> Unit {
    override fun invoke() {
        val chat = chatModel as ChatViewModel2
        if (kind == 13) {
            chat.selectedTab.intValue = 0
        } else {
            chat.selectedTab.intValue = 1
            (other as MessagesViewModel).markAllFilesRead()
        }
    }
}

/** The chat screen's inputs (kind): 0 the typed text, 1 the input's focus (the user is typing). */
class ChatInputHandler(private val chat: ChatViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) chat.inputTextState.value = value as String else chat.typingState.value = value as Boolean
    }
}

/** The chat screen's buttons (kind): 0 send the typed message, 1 confirm the translation notice. */
class ChatActionHandler(private val chat: ChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) chat.sendMessage() else chat.translationState.value = false
    }
}

/** The chat list's item key: a message's id. */
class ChatMessageKey : (Any?) -> Any {
    override fun invoke(message: Any?): Any = (message as ChatMessageItem).id
}
