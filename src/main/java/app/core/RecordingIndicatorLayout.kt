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
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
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
        Row(Modifier.align(Alignment.TopStart).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (isRecording) {
                Text(stringResource(R.string.session_recording_title), Modifier.testTag("recording_indicator").clickable(onClick = onRecordingClick))
            }
            if (isHd) {
                Text(stringResource(R.string.hd_indicator_headline), Modifier.testTag("hd_indicator").clickable(onClick = onHdClick))
            }
        }
        if (chatPreviewVisible) {
            LaunchedEffect(chatPreviewEvents) {
                chatPreviewEvents.collect { if (messages.isNotEmpty()) previewListState.animateScrollToItem(messages.size - 1) }
            }
            Card(Modifier.align(Alignment.BottomStart).padding(start = 8.dp, bottom = 72.dp).testTag("chat_preview").clickable(onClick = dismissChatPreview)) {
                var shownHeight = 0
                Column(Modifier.padding(8.dp)) {
                    LazyColumn(Modifier.heightIn(max = 120.dp).onSizeChanged { shownHeight = it.height }, state = previewListState) {
                        items(messages.filterIsInstance<ChatMessageItem>()) { message ->
                            Text(message.participantName + ": " + message.text, onTextLayout = { onTextLayout(shownHeight, it.size.height) })
                        }
                    }
                    if (previewPages > 1) Text("1/$previewPages")
                }
            }
        }
        Row(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (item in toolbarItems + items) {
                if (item is ToolbarItem && (item !is ToolbarTabs || item.visible.value)) ToolbarButton(item)
            }
        }
    }
}
