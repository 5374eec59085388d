package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

// The chat screen's parts (ChatScreenKt, ComposeLambda3 variant 0, ComposeLambda2 kind 6): drawn with
// material3, showing what their callers pass them.

/** The chat screen's colours: a tab's selected and unselected text, the send button's enabled and disabled tint. */
class ChatColors(
    @JvmField val primary: Long,
    @JvmField val secondary: Long,
    @JvmField val accent: Long,
    @JvmField val muted: Long,
) {
    /** The incoming-call screen's decline button, caller text and background (IncomingCallContent). */
    @JvmField val declineColor: Long = Color(0xFFD32F2F).value.toLong()
    @JvmField val textColor: Long = Color(0xFF212121).value.toLong()
    @JvmField val surfaceColor: Long = Color(0xFFFFFFFF).value.toLong()
}

object ChatTheme {
    @JvmField
    val localColors = androidx.compose.runtime.staticCompositionLocalOf {
        ChatColors(
            Color(0xFF1565C0).value.toLong(), Color(0xFF616161).value.toLong(),
            Color(0xFF1565C0).value.toLong(), Color(0xFF9E9E9E).value.toLong(),
        )
    }
}

object ChatComposables {
    /** The chat screen's background: a material3 Surface over the whole screen. */
    @JvmStatic
    @Composable
    fun Surface(modifier: Modifier, content: ComposableLambda) {
        Surface(modifier) { content(currentComposer, 0) }
    }

    /** The chat screen's title: a back button that closes the chat, and the chat's name. */
    @JvmStatic
    @Composable
    fun Title(onClose: () -> Any?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onClose() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.chat_close))
            }
            Text(stringResource(R.string.chat_tab_title))
        }
    }

    /** A switch of the chat screen's top bar: a text button with its label, and its icon if it has one (0: none). */
    @JvmStatic
    @Composable
    fun Action(label: String, icon: Int, onClick: () -> Any?) {
        TextButton(onClick = { onClick() }) {
            if (icon != 0) Icon(painterResource(icon), null)
            Text(label)
        }
    }

    /** The chat screen's top bar: the title (with its back button) and the actions. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(title: ComposableLambda, actions: ComposableLambda) {
        TopAppBar(title = { title(currentComposer, 0) }, actions = { actions(this, currentComposer, 0) })
    }
}

/** The chat screen's top-bar actions: content (SwitchFunction kind 12) adds them to a ComposerRoot, drawn in a row. */
object AlertComposables {
    @JvmStatic
    @Composable
    fun alert(content: (Any?) -> Any?) {
        val root = ComposerRoot()
        content(root)
        Row(verticalAlignment = Alignment.CenterVertically) {
            root.items.forEach { it(currentComposer, 0) }
        }
    }
}

/** The chat screen's tabs with the selected tab's content, and below the chat the message input with its send button. */
object ChatInput {
    @JvmStatic
    @Composable
    fun render(
        selectedTab: Int,
        tabs: List<*>,
        onTextChange: (Any?) -> Unit,
        showInput: Boolean,
        text: String,
        onFocusChange: (Any?) -> Unit,
        sendEnabled: Boolean,
        shape: Shape,
        maxLines: Int,
        sendColor: Long,
        placeholder: String,
        onAttach: () -> Any?,
        onCamera: () -> Any?,
        onVoice: () -> Any?,
        onSend: () -> Any?,
        modifier: Modifier,
    ) {
        Column(Modifier.fillMaxSize()) {
            TabRow(selectedTab) {
                tabs.forEachIndexed { index, tab ->
                    tab as ChatTabItem
                    Tab(
                        selected = index == selectedTab,
                        onClick = { tab.onClick.invoke() },
                        selectedContentColor = Color(tab.selectedColor.toULong()),
                        unselectedContentColor = Color(tab.unselectedColor.toULong()),
                        text = {
                            BadgedBox(badge = { if (tab.badge > 0) Badge { Text(tab.badge.toString()) } }) { Text(tab.title) }
                        },
                    )
                }
            }
            Column(Modifier.weight(1f).fillMaxWidth()) {
                (tabs.getOrNull(selectedTab) as ChatTabItem?)?.content?.invoke(currentComposer, 0)
            }
            if (showInput) {
                Row(modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { onTextChange(it) },
                        modifier = Modifier.weight(1f).testTag("chatInput").onFocusChanged { onFocusChange(it.isFocused) },
                        placeholder = { Text(placeholder) },
                        shape = shape,
                        maxLines = maxLines,
                    )
                    TextButton(onClick = { onSend() }, enabled = sendEnabled) {
                        Text(stringResource(R.string.tv_send), color = Color(sendColor.toULong()))
                    }
                }
            }
        }
    }
}

/** The chat's messages (ChatMessageItem), the newest last, with the sender's name over a sender's first message. */
object ParticipantList {
    @JvmStatic
    @Composable
    fun render(
        messages: List<*>,
        modifier: Modifier?,
        header: ComposableLambda,
        key: (Any?) -> Any,
        listState: LazyListState,
        youIndicator: String,
    ) {
        Column(modifier ?: Modifier.fillMaxSize()) {
            header(currentComposer, 0)
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                items(messages, key = key) { item ->
                    val message = item as ChatMessageItem
                    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
                        if (message.showHeader) {
                            val own = message.colorRes == R.color.tv_color_participant_presenter
                            Text(
                                if (own) message.participantName + " " + youIndicator else message.participantName,
                                color = message.colorRes?.let { colorResource(it) } ?: Color.Unspecified,
                            )
                        }
                        Text(message.text)
                    }
                }
            }
        }
    }
}

/** The notice that the partner writes in another language and messages are translated, with "don't show again". */
object TranslationDialog {
    @JvmStatic
    @Composable
    fun render(language: String, onDismiss: () -> Any?, onConfirm: () -> Any?, onNeverAgain: (Any?) -> Any?) {
        val neverAgain = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.tv_pilot_ok)) } },
            text = {
                Column {
                    Text(stringResource(R.string.chat_translation_notice, language))
                    Row(
                        Modifier.toggleable(neverAgain.value) {
                            neverAgain.value = it
                            onNeverAgain(it)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(neverAgain.value, onCheckedChange = null)
                        Text(stringResource(R.string.chat_translation_never_again))
                    }
                }
            },
        )
    }
}

/** The line over the chat's messages while the core translates them: the language they are translated from. */
object ChatTextKt {
    @JvmStatic
    @Composable
    fun ChatText(language: String, modifier: Modifier?) {
        Text(stringResource(R.string.chat_translation_active, language), (modifier ?: Modifier).padding(12.dp))
    }
}
