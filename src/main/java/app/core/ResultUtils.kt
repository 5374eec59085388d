@file:JvmName("ResultUtils")

package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.R

/**
 * Asked on the start after a crash: mail the crash log to support (onSend) or not (onDismiss).
 * The main screen shows it while its crash flag is up (MainActivityCallback 3 and 4).
 */
@Composable
fun ResultDialog(onSend: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        title = { Text(stringResource(R.string.crash_dialog_title)) },
        text = { Text(stringResource(R.string.crash_dialog_message)) },
        confirmButton = { TextButton(onClick = onSend) { Text(stringResource(R.string.crash_dialog_send)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.crash_dialog_dismiss)) } },
    )
}
