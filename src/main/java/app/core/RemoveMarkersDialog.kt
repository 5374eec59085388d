/*
 * Asks for confirmation before all markers are cleared, using a Material 3 alert dialog with a
 * title, a message, a confirm button and a cancel button.
 */
package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.R

/** The question before all markers are removed (the marking view model's showRemoveAllDialog). */
object RemoveMarkersDialog {
    @JvmStatic
    @Composable
    fun show(onDismiss: () -> Unit, onConfirm: () -> Unit) {
        // Cancel and a dismiss request (back press or a tap outside) both call onDismiss. Only the
        // confirm button calls onConfirm.
        AlertDialog(onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.clear_all_markers_dialog_confirm)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.clear_all_markers_dialog_title)) },
            text = { Text(stringResource(R.string.clear_all_markers_dialog_message)) })
    }
}
