@file:JvmName("EulaScreenKt")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

/**
 * The licence agreement on first start: the welcome title, links to the licence and the data
 * processing agreement, the accept switch and Continue. Continue stores the acceptance and leaves
 * the screen (onNavigateUp).
 */
@Composable
fun EulaScreen(compact: Boolean, landscape: Boolean, onNavigateUp: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var accepted by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier.fillMaxSize().padding(horizontal = if (landscape) 56.dp else 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.legal_agreement_title_prefix), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.legal_agreement_title_second_line), style = MaterialTheme.typography.headlineMedium)
        TextButton(onClick = { openEulaUrl(context) }) { Text(stringResource(R.string.legal_agreement_link_EULA)) }
        TextButton(onClick = { openDpaUrl(context) }) { Text(stringResource(R.string.legal_agreement_link_DPA)) }
        Row(Modifier.toggleable(value = accepted, onValueChange = { accepted = it }), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = accepted, onCheckedChange = null)
            Text(stringResource(R.string.legal_agreement_button_text))
        }
        Button(enabled = accepted, onClick = {
            SettingsStore.INSTANCE.eulaAccepted.set(true)
            onNavigateUp()
        }) { Text(stringResource(R.string.legal_agreement_continue_button_text)) }
    }
}

private fun openEulaUrl(context: android.content.Context) = openLink(context, R.string.legal_agreement_EULA_url)

private fun openDpaUrl(context: android.content.Context) = openLink(context, R.string.legal_agreement_DPA_url)

private fun openLink(context: android.content.Context, urlId: Int) {
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(context.getString(urlId)))
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        // No app opens links here.
    }
}
