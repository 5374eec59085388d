@file:JvmName("CompatibilityModeDialogHelper")

package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.R

/**
 * The recognised text's dialog over the presenter scene (the text input view model's dialogVisible):
 * the text can be edited, or sent to the expert (onSend), or the dialog left.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(text: String, onTextChange: (String) -> Unit, onDismiss: () -> Unit, onRetry: () -> Unit, onSend: () -> Unit,
         modifier: Modifier?, extra: Any?) {
    AlertDialog(onDismissRequest = onDismiss, modifier = modifier ?: Modifier,
        confirmButton = { TextButton(onClick = onSend, Modifier.testTag("send_text")) { Text(stringResource(R.string.tv_send)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = { OutlinedTextField(text, onTextChange) })
}
