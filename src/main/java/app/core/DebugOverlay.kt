@file:JvmName("DebugOverlay")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/** The presenter scene's stats over the camera (the debug overlay): the log view model's text, refreshed each second. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(log: LogController, onDebugConfig: (Any?) -> Unit, modifier: Modifier?) {
    val logViewModel = log as LogTextViewModel
    LaunchedEffect(logViewModel) {
        while (true) {
            logViewModel.updateLogText()
            delay(1000)
        }
    }
    Text(logViewModel.logText.value as String, (modifier ?: Modifier).testTag("scene_stats")
        .background(Color(0x99000000)).padding(4.dp), color = Color.White, fontSize = 10.sp)
}
