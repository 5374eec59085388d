@file:JvmName("InstantSupportScreen")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

/**
 * Home while a session request configuration is set (route SessionRequest): request a session from
 * an expert (not while a request is pending or the screen is disabled), scan a QR code, the
 * tutorial; in compatibility mode (reported) a notice with its Learn more; the server address
 * when another than the default one is set.
 */
@Composable
fun show(
    reported: Boolean,
    requestPending: Boolean,
    enabled: Boolean,
    onRequestSession: () -> Unit,
    onScanQrCode: () -> Unit,
    onStartTutorial: () -> Unit,
    onReadMore: () -> Unit,
    serverUrl: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (reported) compatibilityNotice(onReadMore)
        Button(onClick = onRequestSession, enabled = enabled && !requestPending) { Text(stringResource(R.string.session_request_button_title)) }
        OutlinedButton(onClick = onScanQrCode, enabled = enabled) { Text(stringResource(R.string.menu_scan_qr)) }
        OutlinedButton(onClick = onStartTutorial, enabled = enabled) { Text(stringResource(R.string.launcher_home_tutorial)) }
        if (serverUrl.isNotEmpty()) Text(serverUrl, style = MaterialTheme.typography.bodySmall)
    }
}

/** The compatibility-mode notice of the launcher's screens, with Learn more. */
@Composable
internal fun compatibilityNotice(onReadMore: () -> Unit) {
    Text(stringResource(R.string.compatibility_mode_headline), style = MaterialTheme.typography.titleMedium)
    Text(stringResource(R.string.compatibility_mode_message))
    TextButton(onClick = onReadMore) { Text(stringResource(R.string.compatibility_banner_button_text)) }
}
