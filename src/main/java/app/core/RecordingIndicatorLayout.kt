@file:JvmName("RecordingIndicatorLayout")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R
import kotlinx.coroutines.flow.Flow

/**
 * The shared-screen route's overlay (RecordingIndicatorHelper): the recording and HD indicators
 * (each shown while its flag is set, a tap calls its click), the toolbar's buttons with the route's
 * own list entries, and the chat preview (the newest messages; each refresh event brings the list to
 * its end, a tap dismisses it, onTextLayout gets the shown and the text height). The session id,
 * the compact flag and the two last arguments are not used here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(
    sessionId: Int,
    isRecording: Boolean,
    isHd: Boolean,
    onRecordingClick: () -> Unit,
    onHdClick: () -> Unit,
    toolbarItems: List<*>,
    items: List<*>,
    compact: Boolean,
    chatPreviewVisible: Boolean,
    secondFlag: Boolean,
    modifier: Modifier,
    chatPreviewEvents: Flow<*>,
    messages: List<*>,
    dismissChatPreview: () -> Unit,
    previewListState: LazyListState,
    previewPages: Int,
    onTextLayout: (Int, Int) -> Unit,
    extra: Any?
) {
    Box(modifier) {
        IndicatorRow(isRecording, isHd, onRecordingClick, onHdClick, Modifier.align(Alignment.TopStart))
        if (chatPreviewVisible) {
            ChatPreview(chatPreviewEvents, messages, dismissChatPreview, previewListState, previewPages, onTextLayout,
                Modifier.align(Alignment.BottomStart).padding(start = 8.dp, bottom = 72.dp))
        }
        ToolbarRow(toolbarItems + items, Modifier.align(Alignment.BottomCenter)) {}
    }
}

/** The recording and HD indicators, each shown while its flag is set; a tap calls its click. */
@Composable
internal fun IndicatorRow(isRecording: Boolean, isHd: Boolean, onRecordingClick: () -> Unit, onHdClick: () -> Unit, modifier: Modifier) {
    Row(modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isRecording) {
            Text(stringResource(R.string.session_recording_title), Modifier.testTag("recording_indicator").clickable(onClick = onRecordingClick))
        }
        if (isHd) {
            Text(stringResource(R.string.hd_indicator_headline), Modifier.testTag("hd_indicator").clickable(onClick = onHdClick))
        }
    }
}

/** The toolbar's buttons (the transcription button while it is offered), then trailing. */
@Composable
internal fun ToolbarRow(toolbarItems: List<*>, modifier: Modifier, trailing: @Composable () -> Unit) {
    Row(
        modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (item in toolbarItems) {
            if (item is ToolbarItem && (item !is ToolbarTabs || item.visible.value)) PanelToolbarButton(item)
        }
        trailing()
    }
}

/** One toolbar button: its icon, checked while its tab is open, with its unread count on a badge. */
@Composable
private fun PanelToolbarButton(item: ToolbarItem) {
    IconToggleButton(checked = item.checked.value, onCheckedChange = { item.onClick() }, modifier = Modifier.testTag(item.tag)) {
        BadgedBox(badge = { if (item.badgeCount.value > 0) Badge { Text(item.badgeCount.value.toString()) } }) {
            Icon(painterResource(item.icon), contentDescription = item.tag)
        }
        if (item is ToolbarTabs) ToolbarMenu(item)
    }
}

/** The transcription button's menu of the toolbar's actions (ToolbarTabs.actions); text recognition while the core offers it, stop while captions run. */
@Composable
private fun ToolbarMenu(tabs: ToolbarTabs) {
    val recognition = tabs.controls.first.textRecognitionAvailable.collectAsState(false).value == true
    val labels = listOf(R.string.toolbar_menu_screenshot, R.string.toolbar_menu_text_recognition, R.string.live_captions_bottom_sheet_title,
        R.string.toolbar_menu_stop_captions, R.string.live_captions_bottom_sheet_language_title)
    DropdownMenu(expanded = tabs.menuOpen.value, onDismissRequest = { tabs.menuOpen.value = false }) {
        for (kind in labels.indices.filter { (it != 1 || recognition) && (it != 3 || tabs.checked.value) }) key(kind) {
            DropdownMenuItem(text = { Text(stringResource(labels[kind])) }, onClick = {
                tabs.menuOpen.value = false
                tabs.actions[kind]()
            })
        }
    }
}

/**
 * The newest chat messages over the session view; a tap closes it. Each incoming message (events)
 * brings the list to its end; the newest message's text height over the shown height gives the pages.
 */
@Composable
internal fun ChatPreview(
    events: Flow<*>,
    messages: List<*>,
    dismiss: () -> Unit,
    listState: LazyListState,
    pages: Int,
    onTextLayout: (Int, Int) -> Unit,
    modifier: Modifier
) {
    val currentMessages = rememberUpdatedState(messages)
    LaunchedEffect(events) {
        events.collect { if (currentMessages.value.isNotEmpty()) listState.animateScrollToItem(currentMessages.value.size - 1) }
    }
    Card(modifier.testTag("chat_preview").clickable(onClick = dismiss)) {
        Column(Modifier.padding(8.dp)) {
            val heights = remember { IntArray(2) }
            LazyColumn(Modifier.heightIn(max = 120.dp).onSizeChanged {
                heights[0] = it.height
                if (heights[1] > 0) onTextLayout(heights[0], heights[1])
            }, state = listState) {
                items(messages.filterIsInstance<ChatMessageItem>()) { message ->
                    Text(
                        message.participantName + ": " + message.text,
                        onTextLayout = {
                            heights[1] = it.size.height
                            if (heights[0] > 0) onTextLayout(heights[0], heights[1])
                        }
                    )
                }
            }
            if (pages > 1) Text("1/$pages")
        }
    }
}
