/*
 * Draws the live captions prompts and settings with Compose and keeps no state of its own.
 * Language names and switch positions arrive as parameters, and every choice leaves through a
 * callback, so a switch only moves once the caller recomposes with the new value. The dialogs and
 * the sheet share the captions title and the change-language text, and CaptionsSheet builds its
 * body from switchRow and languageRow.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

/** The caption language the other side asked for (LanguageRequestHolder): OK, or change the language. */
@Composable
fun InfoDialog(languageName: String, onChangeLanguage: () -> Unit, onConfirm: () -> Unit) {
    // A back press or a tap outside runs onConfirm, so leaving the dialog counts as accepting the
    // requested language; only the change button leads elsewhere.
    AlertDialog(
        onDismissRequest = onConfirm,
        title = { Text(stringResource(R.string.live_captions_bottom_sheet_title)) },
        text = { Text(stringResource(R.string.live_captions_enforced_language, languageName)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.live_captions_activated_by_remote_dialog_confirm)) } },
        dismissButton = { TextButton(onClick = onChangeLanguage) { Text(stringResource(R.string.tv_live_captions_change)) } },
    )
}

/**
 * Turning captions on the first time: a bottom sheet whose content (ComposeLambda7 kind 0) shows the language they
 * will be in, to confirm or change. The description its callers may pass is not shown (they pass none).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageBottomSheet(
    languageName: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onChangeLanguage: () -> Unit,
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") description: String? = null,
) {
    // rememberComposableLambda keeps one lambda object under this key across recompositions and
    // swaps in the new ComposeLambda7 each time, so the content gets fresh arguments while its
    // slot stays the same.
    val content = rememberComposableLambda(1384536866, true, ComposeLambda7(languageName, onChangeLanguage, onConfirm, 0))
    // Swiping the sheet away runs onDismiss, not onConfirm as InfoDialog does; the content runs in
    // the sheet's column scope with no changed flags.
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) { content.invoke(this, currentComposer, 0) }
}

/** The live captions settings of the session: captions and translation on or off, the language, save. */
@Composable
fun CaptionsSheet(
    languageName: String,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    onChangeLanguage: () -> Unit,
    liveCaptionsEnabled: Boolean,
    onToggleCaptions: (Boolean) -> Unit,
    translationsEnabled: Boolean,
    onToggleTranslations: (Boolean) -> Unit,
    modifier: Modifier?,
    description: String?,
) {
    // A null modifier falls back to the empty Modifier; Cancel and an outside tap both run
    // onDismiss, and only the save button reaches onSave.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        title = { Text(stringResource(R.string.live_captions_bottom_sheet_title)) },
        text = {
            Column {
                if (description != null) Text(description)
                switchRow(stringResource(R.string.live_captions_sheet_captions), liveCaptionsEnabled, onToggleCaptions)
                switchRow(stringResource(R.string.live_captions_sheet_translation), translationsEnabled, onToggleTranslations)
                languageRow(languageName, onChangeLanguage)
            }
        },
        confirmButton = { TextButton(onClick = onSave) { Text(stringResource(R.string.live_captions_sheet_save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.tv_cancel)) } },
    )
}

@Composable
private fun switchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row is the toggle target: a tap anywhere on it passes the negation of checked to
    // onChange.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // onCheckedChange is null, so the switch only displays the state and its taps fall to the
        // row's toggleable, which gives the row one handler.
        Switch(checked = checked, onCheckedChange = null)
    }
}

@Composable
private fun languageRow(languageName: String, onChangeLanguage: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The label is the resource text, a colon and the name, so a title "Language" and the name
        // "German" give "Language: German"; the weight pushes the button to the end.
        Text(stringResource(R.string.live_captions_bottom_sheet_language_title) + ": " + languageName, Modifier.weight(1f))
        TextButton(onClick = onChangeLanguage) { Text(stringResource(R.string.tv_live_captions_change)) }
    }
}
