/*
 * Draws the after-sales ticket form from the activity's ticket creation view model and sends each
 * edit back through AfterSalesCallback: kind 1 carries the title text, kind 2 the description,
 * kind 0 the uri of an attachment to remove. The caller owns the two shared states: sheetVisible
 * opens the camera or gallery choice, and submitted locks the whole form. Each choice closes the
 * sheet first, then asks for permissions through one of the activity's launchers, and the Android
 * version decides which launcher. Submitting sets submitted before calling onSubmit, so the next
 * composition disables every input and shows the spinner.
 */
@file:JvmName("TicketForm")

package app.core

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.AfterSalesActivity
import core.TicketAttachment

// The after-sales ticket form of AfterSalesActivity (LambdaDispatcher kind 0, through ProviderLambda).

/** material3 Surface filling the window around [content]. */
@Composable
fun Surface(content: ComposableLambda) {
    // The surface takes the whole window with a plain rectangular shape.
    Surface(Modifier.fillMaxSize(), androidx.compose.ui.graphics.RectangleShape, 0L, content)
}

/**
 * The ticket form: the machine, the ticket's title (the machine name, editable) and description,
 * the attached pictures (each removable; at most [MAX_ATTACHMENTS], past that [limitMessage]), the
 * choice between camera and gallery ([sheetVisible]) and "Create ticket", which calls [onSubmit]
 * once and marks the form [submitted] (kept across recreation) until the result closes the activity.
 */
@Composable
fun TicketFormContent(
    activity: AfterSalesActivity,
    limitMessage: String,
    submitted: MutableState<Any?>,
    sheetVisible: MutableState<Any?>,
    onSubmit: () -> Unit,
) {
    // If the activity has no ticket creation view model, the form draws nothing.
    val model = activity.ticketCreationViewModel ?: return
    // Only a Boolean true counts as sending; null or any other value leaves the form editable.
    val sending = submitted.value == true
    // The column scrolls, so a long description and up to ten attachment rows stay reachable.
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_ticket), null)
            Spacer(Modifier.size(8.dp))
            Text(stringResource(R.string.after_sales_create_support_ticket), style = MaterialTheme.typography.titleLarge)
        }
        Text(model.machineName.value as String, Modifier.padding(vertical = 8.dp))
        // The field shows whatever editedMachineName holds after the callback, so typed text
        // appears only once the callback has stored it.
        OutlinedTextField(
            value = model.editedMachineName.value as String,
            onValueChange = { AfterSalesCallback(activity, 1).invoke(it) },
            modifier = Modifier.fillMaxWidth().testTag("ticket_title"),
            enabled = !sending,
            label = { Text(stringResource(R.string.after_sales_ticket_title)) },
        )
        // Same flow as the title, but through callback kind 2, with at least three lines shown.
        OutlinedTextField(
            value = model.descriptionInput.value as String,
            onValueChange = { AfterSalesCallback(activity, 2).invoke(it) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("ticket_description"),
            enabled = !sending,
            label = { Text(stringResource(R.string.after_sales_ticket_description)) },
            minLines = 3,
        )
        // toList iterates over a copy, so an attachment removed during this pass does not disturb
        // the loop.
        for (attachment in model.attachments.toList()) {
            // Each entry must be a TicketAttachment; any other type throws a ClassCastException
            // here.
            attachment as TicketAttachment
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(attachment.name, Modifier.weight(1f))
                TextButton(onClick = { AfterSalesCallback(activity, 0).invoke(attachment.uri) }, enabled = !sending) {
                    Text(stringResource(R.string.after_sales_ticket_remove_attachment))
                }
            }
        }
        // At the limit the add button gives way to limitMessage; with 9 attachments the button
        // still shows, with 10 the message does.
        if (model.attachments.size >= MAX_ATTACHMENTS) {
            Text(limitMessage, Modifier.padding(vertical = 8.dp))
        } else {
            OutlinedButton(onClick = { sheetVisible.value = true }, Modifier.padding(top = 8.dp), enabled = !sending) {
                Icon(painterResource(R.drawable.tv_ic_camera), null)
                Spacer(Modifier.size(8.dp))
                Text(stringResource(R.string.after_sales_ticket_add_pictures))
            }
        }
        // The choice stays hidden while sending, even if sheetVisible is still true.
        if (sheetVisible.value == true && !sending) {
            Row {
                // The sheet closes before the permission request starts, so it is already gone
                // when the system dialog appears.
                TextButton(onClick = { sheetVisible.value = false; requestCamera(activity) }) {
                    Text(stringResource(R.string.after_sales_ticket_take_photo))
                }
                TextButton(onClick = { sheetVisible.value = false; requestPictures(activity) }) {
                    Text(stringResource(R.string.after_sales_ticket_choose_pictures))
                }
            }
        }
        // The title must not be blank: "  " disables the button. submitted is set before onSubmit,
        // so the form locks even if onSubmit returns at once.
        Button(
            onClick = { submitted.value = true; onSubmit() },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = !sending && (model.editedMachineName.value as String).isNotBlank(),
        ) {
            Text(stringResource(R.string.after_sales_ticket_create))
        }
        if (sending) {
            CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
    }
}

/**
 * The upper bound on attachments; reaching it swaps the add button for the limit message.
 */
const val MAX_ATTACHMENTS = 10

/** The camera needs its permission (and, up to Android 9, the storage one): AfterSalesResultCallback kind 0. */
private fun requestCamera(activity: AfterSalesActivity) {
    // VERSION_CODES.P is API level 28; from API 29 on, only the camera permission is asked for.
    val permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    } else {
        arrayOf(Manifest.permission.CAMERA)
    }
    // Both permission arrays go through the same multi-permission launcher.
    activity.permissionRequestLauncher.launch(permissions)
}

/** The picker needs the storage permission up to Android 12 (kind 1); the document picker alone after. */
private fun requestPictures(activity: AfterSalesActivity) {
    // VERSION_CODES.S_V2 is API level 32. Up to it, one storage permission is requested through
    // settingsResultLauncher. From API 33 on, pickImages runs with no permission request.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        activity.settingsResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
        activity.pickImages()
    }
}
