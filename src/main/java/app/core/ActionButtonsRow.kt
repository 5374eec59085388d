@file:JvmName("ActionButtonsRow")

package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.R

/**
 * The session-end dialog (RecordingIndicatorHelper, while the session view model shows it): leave
 * the session (onConfirm) or stay (onDismiss, also on a tap outside or back). Its title and
 * message are DialogContentRenderer's bodies 18 and 19.
 */
@Composable
fun show(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("session_end_confirm")) {
                Text(stringResource(R.string.leave_session_dialog_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("session_end_dismiss")) {
                Text(stringResource(R.string.tv_pilot_cancel))
            }
        },
        title = { DialogContentRenderer(18).invoke(currentComposer, 0) },
        text = { DialogContentRenderer(19).invoke(currentComposer, 0) },
    )
}
