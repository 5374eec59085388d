@file:JvmName("MemoryFormat")

package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.R

/**
 * The main screen's error dialog for errorType: a session code the core refused (closed, expired,
 * invalid) or a failed ARCore installation. OK or leaving the dialog dismisses it.
 */
@Composable
fun showErrorDialog(errorType: DialogType, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    val (title, message) = when (errorType) {
        DialogType.NONE -> return
        DialogType.SESSION_CODE_CLOSED -> R.string.error_dialog_title to R.string.instant_support_failed_message_closed
        DialogType.SESSION_CODE_EXPIRED -> R.string.error_dialog_title to R.string.instant_support_failed_message_expired
        DialogType.SESSION_CODE_INVALID -> R.string.error_dialog_title to R.string.instant_support_failed_message_invalid
        DialogType.ARCORE_INSTALLATION_ERROR -> R.string.arcore_installation_error_title to R.string.arcore_installation_error_message
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        modifier = modifier,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
    )
}
