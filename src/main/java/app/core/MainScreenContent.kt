@file:JvmName("MainScreenContent")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.MainActivity

/**
 * Home (route ClientID): the own ID the core publishes with the instruction to pass it on, and the
 * ways on: scan a QR code, the tutorial, the settings.
 */
@Composable
fun MainScreen(activity: MainActivity, modifier: Modifier = Modifier) {
    val id = activity.getClientIdViewModel().clientIdLiveData.valueAsState("").value
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.your_id), style = MaterialTheme.typography.titleMedium)
        Text(id, style = MaterialTheme.typography.headlineLarge)
        Text(stringResource(R.string.home_screen_instruction))
        Button(onClick = { MainActivity.openQrScanner(activity) }) { Text(stringResource(R.string.menu_scan_qr)) }
        OutlinedButton(onClick = { MainActivity.openTutorial(activity) }) { Text(stringResource(R.string.launcher_home_tutorial)) }
        OutlinedButton(onClick = { MainActivityCallback(activity, 2).invoke() }) { Text(stringResource(R.string.launcher_home_settings)) }
    }
}
