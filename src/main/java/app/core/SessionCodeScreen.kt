@file:JvmName("SessionCodeScreen")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.MainActivity
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI

/**
 * Joining with a session code (route SessionCode): hands the code to the core and starts the
 * session once, shows the code as the core formats it while connecting; Cancel stops the attempt
 * (MainActivityCallback 13). The core's errors arrive through MainActivityHandler 1.
 */
@Composable
fun show(activity: MainActivity, route: SessionCodeEvent, modifier: Modifier = Modifier) {
    val model = activity.getInstantSupportViewModel()
    LaunchedEffect(route) {
        IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode(model.nativePtr, model, route.sessionCode)
        IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession(model.nativePtr, model)
    }
    val formatted = remember(model) {
        NativeLiveDataString(IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetSessionCodeFormatted(model.nativePtr, model), true)
    }.valueAsState("").value
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text(stringResource(R.string.launcher_session_code_connecting, formatted.ifEmpty { route.sessionCode }))
        OutlinedButton(onClick = { MainActivityCallback(activity, 13).invoke() }) { Text(stringResource(R.string.cancel)) }
    }
}
