@file:JvmName("SessionRequestScreen")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

/**
 * A sent session request (route PendingSessionRequest): sending, then waiting for an expert while
 * the request is pending, and Cancel; the compatibility notice and the server address as on the request screen.
 */
@Composable
fun show(
    reported: Boolean,
    onCancel: () -> Unit,
    requestPending: Boolean,
    onReadMore: () -> Unit,
    serverUrl: String,
    modifier: Modifier,
) {
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (reported) compatibilityNotice(onReadMore)
        Text(stringResource(if (requestPending) R.string.launcher_session_request_pending else R.string.launcher_session_request_sending))
        OutlinedButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        if (serverUrl.isNotEmpty()) Text(serverUrl, style = MaterialTheme.typography.bodySmall)
    }
}
