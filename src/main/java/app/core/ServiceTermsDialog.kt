/*
 * Shows a modal dialog with a scrollable terms text, an optional accept row and a Continue button.
 * The tick lives in this composable, and the button's enabled state comes from it and
 * requireAcceptance. Clicking only calls onAccept, so removing the dialog is up to the caller.
 */
@file:JvmName("ServiceTermsDialogKt")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ixnevan.pilot.R

/**
 * A custom configuration's service terms (route TodoSessionCode): the terms text and Continue
 * (onAccept). With requireAcceptance, Continue waits for the accept box. Without onDismissRequest
 * the dialog can't be closed any other way.
 */
@Composable
fun ServiceTermsDialog(text: String, requireAcceptance: Boolean, onAccept: () -> Unit, modifier: Modifier?, onDismissRequest: (() -> Unit)?) {
    // rememberSaveable keeps the tick across activity recreation. A dialog that enters composition
    // anew starts unticked.
    var accepted by rememberSaveable { mutableStateOf(false) }
    // With a null onDismissRequest this lambda does nothing, and both properties are false.
    Dialog(
        onDismissRequest = { onDismissRequest?.invoke() },
        properties = DialogProperties(dismissOnBackPress = onDismissRequest != null, dismissOnClickOutside = onDismissRequest != null),
    ) {
        Surface(modifier ?: Modifier) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Weight with fill false lets the text take at most the height left after the row
                // and button, and it scrolls beyond that, so long terms never push Continue out of
                // the dialog.
                Text(text, Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()))
                if (requireAcceptance) {
                    // The whole row acts as the toggle, label included. The Checkbox gets a null
                    // handler, so it only shows the state and taps reach the row.
                    Row(
                        Modifier.toggleable(accepted, onValueChange = { accepted = it }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(accepted, null)
                        Text(stringResource(R.string.service_terms_accept_text))
                    }
                }
                // If requireAcceptance is true and the box is unticked, this is false || false, so
                // the button is disabled. If requireAcceptance is false, the button is enabled
                // whatever accepted holds.
                Button(
                    onClick = onAccept,
                    enabled = accepted || !requireAcceptance,
                    modifier = Modifier.align(Alignment.End).padding(
                        top = dimensionResource(R.dimen.service_terms_action_button_margin_top),
                        bottom = dimensionResource(R.dimen.service_terms_action_button_margin_bottom),
                    ),
                ) { Text(stringResource(R.string.service_terms_button_title)) }
            }
        }
    }
}
