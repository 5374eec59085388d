/*
 * Builds a session's communication window. ViewModelFactories makes, per session id, the chat,
 * tab-and-translation, unread-file-count and received-files view models, and CommunicationScreen
 * shows them as a chat tab and a files tab, with a translation switch in its bar.
 * FileTransferViewModel keeps the files under its directory in a Compose state list, registers for
 * the native file-transfer view model's download-finished signal, and hands each new file to its
 * Listener, which can add it with addTransferredFile. The native file-transfer object is fetched
 * by session id when the model is built and deleted when the model is cleared.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.core.ChatMessageItem
import app.core.ChatState
import app.core.ChatViewModel
import app.core.ChatViewModel2
import app.core.ChatViewModelInitializer
import app.core.MessagesViewModel
import app.core.MessagesViewModelInitializer
import app.core.ReceiverDispatchFunction
import app.core.SessionIdInitializer
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.pilot.R
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferViewModelSWIGJNI
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import java.io.File

// The communication window's view models are the session window's: the chat (ChatViewModel), the chat screen's
// tab and translation switch (ChatViewModel2) and the core's file transfer count (MessagesViewModel).
typealias SessionViewModel = ChatState
typealias SessionViewModelImpl = ChatViewModel
typealias CommunicationViewModel = ChatViewModel2
typealias ClassicalFileTransferViewModel = MessagesViewModel

/**
 * The session's received files in its storage folder, oldest first: a download the core finishes is handed to
 * the listener as each new file, and opening a file goes to the listener.
 */
class FileTransferViewModel(private val directory: File, private val listener: Listener, sessionId: Int) : ViewModel() {
    interface Listener {
        fun onFileTransferred(file: File)

        fun onOpenFile(file: File)
    }

    /**
     * Filled once from the folder, oldest first. After that, files grows only through
     * addTransferredFile, because the download callback only notifies the listener.
     */
    val files = mutableStateListOf<File>().apply { addAll(filesInFolder()) }
    private val transfer = ClassicalFileTransferViewModelNative().apply {
        // The wrapper takes ownership of the native object that the factory returns for this
        // session id, and onCleared deletes it.
        swigCMemOwn = true
        swigCPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(sessionId)
    }
    private val downloadFinished: VoidSignalCallback = SignalCallbackFactory.instance.voidSignalCallback {
        // Rescans the whole folder on each signal and passes on every file not yet in files.
        // Example: files holds a and b and the folder holds a, b and c, so only c is reported; if
        // the listener never adds c, it is reported again on the next signal.
        filesInFolder().filter { it !in files }.forEach { listener.onFileTransferred(it) }
    }

    init {
        // Kotlin runs property initializers and init blocks in text order, so transfer's pointer
        // and downloadFinished are both set by the time this registration runs.
        IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(
            transfer.swigCPtr, transfer, VoidSignalCallback.getCPtr(downloadFinished), downloadFinished,
        )
    }

    /**
     * walk descends into subfolders, so nested files are listed too; sortedBy is stable, so files
     * with equal timestamps keep walk order.
     */
    private fun filesInFolder(): List<File> = directory.walk().filter { it.isFile }.sortedBy { it.lastModified() }.toList()

    fun addTransferredFile(file: File) {
        // Skips a file already present, so a file reported twice is listed once.
        if (file !in files) files.add(file)
    }

    fun openFile(file: File) = listener.onOpenFile(file)

    override fun onCleared() {
        transfer.delete()
    }
}

/** Makes the communication window's view models for a session. */
class ViewModelFactories private constructor() {
    fun createSessionViewModelFactory(sessionId: Int): ViewModelProvider.Factory = viewModelFactory {
        // The initializer's result is cast to ChatViewModel, so any other type fails with
        // ClassCastException when the provider first builds the model.
        initializer { SessionIdInitializer(sessionId, 8).invoke(this) as ChatViewModel }
    }

    fun createCommunicationViewModelFactory(initialTabIndex: Int, sessionId: Int): ViewModelProvider.Factory = viewModelFactory {
        initializer { ChatViewModelInitializer(sessionId, initialTabIndex).invoke(this) }
    }

    /**
     * Each call makes a new factory; the ViewModelProvider that uses it builds the
     * FileTransferViewModel once per store and key, and reuses it after that.
     */
    fun createFileTransferViewModelFactory(directory: File, listener: FileTransferViewModel.Listener, sessionId: Int): ViewModelProvider.Factory =
        viewModelFactory { initializer { FileTransferViewModel(directory, listener, sessionId) } }

    fun createClassicalFileTransferViewModelFactory(sessionId: Int): ViewModelProvider.Factory = viewModelFactory {
        initializer { MessagesViewModelInitializer(sessionId, 6).invoke(this) as MessagesViewModel }
    }

    companion object {
        private val instance = ViewModelFactories()

        /**
         * JvmStatic lets Java callers write ViewModelFactories.getInstance() without going through
         * the companion.
         */
        @JvmStatic
        fun getInstance(): ViewModelFactories = instance
    }
}

/**
 * The session's chat and received files in two tabs (the files tab counts the core's unread files), with the
 * chat's translation switch; without a storage folder the files tab stays empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunicationScreen(
    initialTabIndex: Int,
    sessionId: Int,
    finishActivity: () -> Unit,
    sessionViewModel: SessionViewModel,
    fileTransferViewModel: FileTransferViewModel?,
    classicalFileTransferViewModel: ClassicalFileTransferViewModel,
    communicationViewModel: CommunicationViewModel,
) {
    // Messages and the input text are read from ChatViewModel, so the session view model passed in
    // must be one.
    val chat = sessionViewModel as ChatViewModel
    val tab = communicationViewModel.selectedTab
    // Starts at 0 until the flow emits, so the badge stays hidden at first.
    val unreadFiles by classicalFileTransferViewModel.newFileCount.collectAsState(0)
    // Keyed on sessionId, so history loads on first composition and again only when the session id
    // changes.
    LaunchedEffect(sessionId) { sessionViewModel.loadHistory() }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.chat_tab_title)) },
            navigationIcon = { IconButton(onClick = finishActivity) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.tv_cancel)) } },
            actions = {
                Text(stringResource(R.string.tv_enable_chat_translation))
                Switch(
                    checked = communicationViewModel.translationEnabled.value,
                    onCheckedChange = {
                        ReceiverDispatchFunction(0, communicationViewModel, ChatViewModel2::class.java, "toggleTranslation", "toggleTranslation()V", 0, 0, 14).invoke()
                    },
                )
            },
        )
        // The selected index lives in communicationViewModel rather than in this composition, so
        // it lasts as long as that view model.
        TabRow(tab.intValue) {
            Tab(selected = tab.intValue == 0, onClick = { tab.intValue = 0 }, text = { Text(stringResource(R.string.chat_tab_title)) })
            // Each selection of the files tab calls markAllFilesRead; the badge shows only while
            // unreadFiles is above 0.
            Tab(selected = tab.intValue == 1, onClick = {
                tab.intValue = 1
                classicalFileTransferViewModel.markAllFilesRead()
            }, text = {
                BadgedBox(badge = { if (unreadFiles > 0) Badge { Text(unreadFiles.toString()) } }) { Text(stringResource(R.string.files_tab_title)) }
            })
        }
        if (tab.intValue == 0) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(chat.messages.toList()) { item ->
                    val message = item as ChatMessageItem
                    Column(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
                        // The sender's name is shown only on messages flagged showHeader.
                        if (message.showHeader) Text(message.participantName)
                        Text(message.text)
                    }
                }
            }
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The field reads and writes chat.inputTextState directly, so the typed text stays
                // in the view model that sendMessage is called on.
                OutlinedTextField(
                    value = chat.inputTextState.value as String,
                    onValueChange = { chat.inputTextState.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.chat_message_place_holder_text)) },
                )
                TextButton(onClick = { sessionViewModel.sendMessage() }) { Text(stringResource(R.string.tv_send)) }
            }
        } else {
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                // Without a FileTransferViewModel the list is empty; a tapped file goes to the
                // listener's onOpenFile.
                items(fileTransferViewModel?.files?.toList() ?: emptyList()) { file ->
                    Text(file.name, Modifier.fillMaxWidth().clickable { fileTransferViewModel?.openFile(file) }.padding(16.dp))
                }
            }
        }
    }
}
