@file:JvmName("ArDialogCalls")

package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// material3 calls that Java source can't make (AlertDialog's colours and elevation are inline-class
// values, so its JVM name is mangled): the compatibility dialog's frame, buttons and texts.

/** material3 AlertDialog with the app's confirm, dismiss, title and text slots and its default colours. */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: ComposableLambda,
    modifier: Modifier,
    dismissButton: ComposableLambda,
    title: ComposableLambda,
    text: ComposableLambda,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton(currentComposer, 0) },
        modifier = modifier,
        dismissButton = { dismissButton(currentComposer, 0) },
        title = { title(currentComposer, 0) },
        text = { text(currentComposer, 0) },
    )
}

/** A material3 TextButton labelled [label]. */
@Composable
fun textButton(onClick: () -> Unit, label: String) {
    TextButton(onClick) { Text(label) }
}

/** Plain text; the dialog gives the slot its style. */
@Composable
fun dialogText(text: String) {
    Text(text)
}
