@file:JvmName("SessionPanel")

package app.core

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ixnevan.pilot.R
import kotlinx.coroutines.flow.Flow

/**
 * The session window's main route (ComposeLambda6 kind 1): the recording and HD indicators, the
 * toolbar with the leave button, the chat preview, the loading indicator and the session-end dialog.
 * The presenter's rendering follows the window's lifecycle (resumed / paused).
 * The session's scene itself (the camera or AR view with the expert's markers, which the session id,
 * AR support, the view lock, the sent-text, image and unfreeze callbacks serve) stands nowhere in the
 * tree and is not drawn here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(
    sessionEndDialogVisible: Boolean,
    showSessionEndDialog: () -> Unit,
    dismissSessionEndDialog: () -> Unit,
    confirmSessionEndDialog: () -> Unit,
    isLoading: Boolean,
    sessionId: Int,
    arSessionSupported: Boolean,
    showStats: Boolean,
    onPresenterResume: () -> Unit,
    onPresenterPause: () -> Unit,
    onLockChange: (Boolean) -> Unit,
    onLeave: () -> Unit,
    onTextSent: () -> Unit,
    isRecording: Boolean,
    isHd: Boolean,
    onRecordingClick: () -> Unit,
    onHdClick: () -> Unit,
    toolbarItems: List<*>,
    compact: Boolean,
    chatPreviewVisible: Boolean,
    chatPreviewEvents: Flow<*>,
    messages: List<*>,
    dismissChatPreview: () -> Unit,
    previewListState: LazyListState,
    previewPages: Int,
    onTextLayout: (Int, Int) -> Unit,
    onImageSaved: (Uri) -> Unit,
    onUnfreeze: () -> Unit,
    modifier: Modifier?
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onPresenterResume()
                Lifecycle.Event.ON_PAUSE -> onPresenterPause()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    BackHandler(onBack = showSessionEndDialog)
    Box((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.align(Alignment.TopStart).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (isRecording) {
                Text(stringResource(R.string.session_recording_title), Modifier.testTag("recording_indicator").clickable(onClick = onRecordingClick))
            }
            if (isHd) {
                Text(stringResource(R.string.hd_indicator_headline), Modifier.testTag("hd_indicator").clickable(onClick = onHdClick))
            }
        }
        if (chatPreviewVisible) {
            ChatPreview(chatPreviewEvents, messages, dismissChatPreview, previewListState, previewPages, onTextLayout,
                Modifier.align(Alignment.BottomStart).padding(start = 8.dp, bottom = 72.dp))
        }
        Row(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (item in toolbarItems) {
                if (item is ToolbarItem && (item !is ToolbarTabs || item.visible.value)) PanelToolbarButton(item)
            }
            Button(onClick = showSessionEndDialog, Modifier.testTag("leave_session")) {
                Text(stringResource(R.string.leave_session))
            }
        }
        if (isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
    if (sessionEndDialogVisible) {
        AlertDialog(
            onDismissRequest = dismissSessionEndDialog,
            title = { Text(stringResource(R.string.leave_session_dialog_title)) },
            text = { Text(stringResource(R.string.leave_session_dialog_message)) },
            confirmButton = { TextButton(onClick = confirmSessionEndDialog) { Text(stringResource(R.string.leave_session_dialog_confirm)) } },
            dismissButton = { TextButton(onClick = dismissSessionEndDialog) { Text(stringResource(R.string.cancel)) } }
        )
    }
}

/** One toolbar button: its icon, checked while its tab is open, with its unread count on a badge. */
@Composable
private fun PanelToolbarButton(item: ToolbarItem) {
    IconToggleButton(checked = item.checked.value, onCheckedChange = { item.onClick() }, modifier = Modifier.testTag(item.tag)) {
        BadgedBox(badge = { if (item.badgeCount.value > 0) Badge { Text(item.badgeCount.value.toString()) } }) {
            Icon(painterResource(item.icon), contentDescription = item.tag)
        }
    }
}

/**
 * The newest chat messages over the session view; a tap closes it. Each incoming message (events)
 * brings the list to its end; the newest message's text height over the shown height gives the pages.
 */
@Composable
private fun ChatPreview(
    events: Flow<*>,
    messages: List<*>,
    dismiss: () -> Unit,
    listState: LazyListState,
    pages: Int,
    onTextLayout: (Int, Int) -> Unit,
    modifier: Modifier
) {
    LaunchedEffect(events) {
        events.collect { if (messages.isNotEmpty()) listState.animateScrollToItem(messages.size - 1) }
    }
    Card(modifier.testTag("chat_preview").clickable(onClick = dismiss)) {
        Column(Modifier.padding(8.dp)) {
            var shownHeight = 0
            LazyColumn(Modifier.heightIn(max = 120.dp).onSizeChanged { shownHeight = it.height }, state = listState) {
                items(messages.filterIsInstance<ChatMessageItem>()) { message ->
                    Text(
                        message.participantName + ": " + message.text,
                        onTextLayout = { onTextLayout(shownHeight, it.size.height) }
                    )
                }
            }
            if (pages > 1) Text("1/$pages")
        }
    }
}
