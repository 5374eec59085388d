/*
 * Renders the feedback form as one padded column and turns each user action into calls on a
 * FeedbackActions bundle, reading back only from the FeedbackState it is given. Apart from the
 * category choice, the form keeps no state of its own: the rating, comment, log-file box and
 * sending flag all come from state, so a change shows only after the caller passes a new
 * FeedbackState. Sending goes through onUpload, whose success and failure callbacks decide whether
 * the form is cleared.
 */
@file:JvmName("FeedbackFormContent")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

/**
 * The feedback form FeedbackComposables.FeedbackScreen shows while it is enabled: the intro text, a
 * link to the knowledge base, five stars, the category (an idea or security feedback, as the core's
 * feedback view model files it), the comment (refused when empty or over 500 characters),
 * whether log files go along, and "Send feedback", which shows progress while the core sends it.
 * onResult hears whether it was sent; cancelling clears the form and dismisses it.
 */
@Composable
fun FeedbackForm(
    enabled: Boolean,
    introText: String,
    knowledgeBaseUrl: String,
    state: FeedbackState,
    actions: FeedbackActions,
    onResult: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // A disabled form emits nothing, so the remembered category below is dropped and starts again
    // from idea the next time the form appears.
    if (!enabled) return
    // A comment of only spaces counts as blank, so it can't be sent even when commentValid is
    // true; while sending, the button stays disabled, so a second tap can't start another upload.
    val sendable = !state.sending && state.comment.isNotBlank() && state.commentValid
    Column(modifier.padding(16.dp)) {
        FeedbackHeadings.title().invoke(currentComposer, 0)
        Text(introText)
        if (knowledgeBaseUrl.isNotEmpty()) {
            val uriHandler = LocalUriHandler.current
            TextButton(onClick = { uriHandler.openUri(knowledgeBaseUrl) }) { Text(stringResource(R.string.settings_knowledge_base)) }
        }
        Row {
            for (star in 1..5) {
                // Each star reports its own number, 1 to 5, as the rating and then fires the
                // action event with false, where the send button fires it with true.
                TextButton(onClick = {
                    actions.onRating.invoke(star)
                    actions.onActionEvent.invoke(false)
                }, modifier = Modifier.testTag("feedback_star_$star")) {
                    StarIconRenderer(star, state.rating).invoke(currentComposer, 0)
                }
            }
        }
        // The category lives only in this remembered value, not in FeedbackState, so onClear does
        // not reset it.
        var security by remember { mutableStateOf(false) }
        Row {
            for ((isSecurity, label) in listOf(false to R.string.feedback_category_idea, true to R.string.feedback_category_security)) {
                Row(Modifier.selectable(selected = security == isSecurity, onClick = {
                    security = isSecurity
                    actions.onCategory.invoke(isSecurity)
                }), verticalAlignment = Alignment.CenterVertically) {
                    // The radio button takes no clicks of its own; the whole row's selectable
                    // modifier handles them and updates both the local choice and the view model.
                    RadioButton(selected = security == isSecurity, onClick = null)
                    Text(stringResource(label))
                }
            }
        }
        FeedbackHeadings.prompt().invoke(currentComposer, 0)
        // The field shows state.comment, so typed text appears only once onComment leads the
        // caller to pass a new state.
        OutlinedTextField(
            value = state.comment,
            onValueChange = { actions.onComment.invoke(it) },
            isError = !state.commentValid,
            modifier = Modifier.testTag("feedback_comment"),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.logFilesAttached, onCheckedChange = { actions.onLogFileAttach.invoke(it) })
            Text(stringResource(R.string.feedback_log_files))
        }
        Row {
            TextButton(onClick = {
                actions.onClear.invoke()
                onDismiss()
            }) { Text(stringResource(R.string.tv_pilot_cancel)) }
            TextButton(enabled = sendable, onClick = {
                actions.onActionEvent.invoke(true)
                actions.onUpload.invoke(state.comment, {
                    // Only success clears the form; on failure the comment and the other choices
                    // stay as they were.
                    actions.onClear.invoke()
                    onResult(true)
                }, { onResult(false) })
            }) {
                if (state.sending) CircularProgressIndicator(Modifier.size(24.dp)) else Text(stringResource(R.string.feedback_send_button))
            }
        }
    }
}
