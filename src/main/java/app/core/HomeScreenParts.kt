@file:JvmName("HomeScreenParts")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.MainActivity

// The parts of the launcher's home (route ClientID) that MainScreenUi draws with: written from its
// calls, as its argument names and the home screen's resources tell them.

/** Home's frame: the header, the compatibility notice while it is reported, the content, and the mode label. */
object MainScreenScaffold {
    @JvmStatic
    @Composable
    fun render(
        header: @Composable () -> Unit,
        modifier: Modifier,
        compatibility: Boolean,
        onReadMore: () -> Unit,
        mode: ScreenMode,
        serverLabel: String,
        footer: (@Composable () -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        Column(modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            header()
            if (compatibility) {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) { compatibilityNotice(onReadMore) }
            }
            Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.Center) { content() }
            ScreenModeLabel(mode, serverLabel)
            footer?.invoke()
        }
    }
}

/** Home's instruction, centred. */
object InstructionText {
    @JvmStatic
    @Composable
    fun show(text: String, modifier: Modifier) {
        Text(text, modifier, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
    }
}

/** The own ID: a tap on it copies it, the share button (while the core offers it) shares it. */
object IdContainer {
    @JvmStatic
    @Composable
    fun show(shareEnabled: Boolean, id: String, onIdClick: () -> Unit, onShare: () -> Unit, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.your_id), style = MaterialTheme.typography.titleMedium)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(id, Modifier.clickable(onClick = onIdClick).padding(8.dp), style = MaterialTheme.typography.headlineLarge)
                IconButton(onClick = onShare, enabled = shareEnabled) { DialogContentRenderer(26).invoke(currentComposer, 0) }
            }
        }
    }
}

/** Starts the tutorial; off while the tutorial is starting. */
@Composable
fun tutorialButton(onClick: () -> Unit, enabled: Boolean, modifier: Modifier?) {
    OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) {
        Text(stringResource(R.string.launcher_home_tutorial))
    }
}

/** Home's header: the app's name and the settings (the activity's navigation callback). */
@Composable
fun homeHeader() {
    val activity = LocalContext.current as? MainActivity
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.app_name), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = { activity?.navigationCallback?.invoke() }) { Text(stringResource(R.string.launcher_home_settings)) }
    }
}

/** The server in use (when not the default one), and "Offline" while the app is not online with it. */
@Composable
private fun ScreenModeLabel(mode: ScreenMode, serverLabel: String) {
    if (mode == ScreenMode.Offline) Text(stringResource(R.string.settings_offline), style = MaterialTheme.typography.bodySmall)
    if (serverLabel.isNotEmpty()) Text(serverLabel, Modifier.padding(8.dp), style = MaterialTheme.typography.bodySmall)
}
