@file:JvmName("SessionCodeScreen")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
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
 * Joining with a session code (route SessionCode; its body MainContentComposable 0 hands the code
 * to the core and starts the session): the code as the core formats it while connecting, Cancel
 * (onClose stops the attempt), the compatibility notice and the server address as on the other
 * launcher screens. The core's errors arrive through MainActivityHandler 1.
 */
@Composable
fun show(reported: Boolean, sessionCode: String, onClose: () -> Unit, onReadMore: () -> Unit, serverUrl: String, modifier: Modifier) {
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (reported) compatibilityNotice(onReadMore)
        CircularProgressIndicator()
        Text(stringResource(R.string.launcher_session_code_connecting, sessionCode))
        OutlinedButton(onClick = onClose) { Text(stringResource(R.string.cancel)) }
        if (serverUrl.isNotEmpty()) Text(serverUrl, style = MaterialTheme.typography.bodySmall)
    }
}
