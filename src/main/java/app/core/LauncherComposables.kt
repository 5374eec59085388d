@file:JvmName("LauncherComposables")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.activity.MainActivity

// The launcher's Compose calls that Java can't make itself (default and mangled parameters).

/** A plain button that runs onClick (the usage-limitation notice's acknowledgement). */
@Composable
fun actionButton(onClick: () -> Unit, modifier: Modifier) {
    Button(onClick = onClick, modifier = modifier) { Text(stringResource(android.R.string.ok)) }
}

/** MainActivity's window: the theme, a scaffold with the snackbar for its messages, and the back stack's top route. */
@Composable
fun MainContent(activity: MainActivity) {
    val snackbar = remember { SnackbarHostState() }
    MaterialTheme {
        Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
            MainRoutes(activity, snackbar, padding)
        }
    }
}

/**
 * The route on top of the back stack with its screen (as the main screen's route table registers
 * them; back on the licence agreement closes the app), the error dialog, and the activity's message effects.
 */
@Composable
fun MainRoutes(activity: MainActivity, snackbar: SnackbarHostState, padding: PaddingValues) {
    val model = activity.viewModel
    // The QR scanner draws edge to edge.
    val modifier = if (model.backStack.lastOrNull() == QrScanned) Modifier else Modifier.padding(padding)
    when (val top = model.backStack.lastOrNull()) {
        // The app's own route bodies (MainActivityContent): a custom configuration's service terms,
        // the licence agreement, the intro and the QR scanner.
        is TodoSessionCode -> Box(modifier) { MainActivityContent(activity, 0).invoke(top, currentComposer, 0) }
        Eula -> Box(modifier) { MainActivityContent(activity, 1).invoke(top, currentComposer, 0) }
        IntroStep.INSTANCE -> Box(modifier) { MainActivityContent(activity, 2).invoke(top, currentComposer, 0) }
        QrScanned -> Box(modifier) { MainActivityContent(activity, 3).invoke(top, currentComposer, 0) }
        ScreenViewEvent -> MainScreen(activity, modifier)
        // Joining with a code, a sent session request and home with a request configuration (MainContentComposable).
        is SessionCodeEvent -> Box(modifier) { MainContentComposable(activity, serverUrl(activity), 0).invoke(top, currentComposer, 0) }
        is PendingSessionRequestEvent -> Box(modifier) { MainContentComposable(activity, serverUrl(activity), 1).invoke(top, currentComposer, 0) }
        SessionRequestEvent -> Box(modifier) { MainContentComposable(activity, serverUrl(activity), 2).invoke(top, currentComposer, 0) }
        else -> Text((top as ConfigId?)?.getName() ?: "", modifier)
    }
    val error = model.dialogState.value as DialogType
    if (error != DialogType.NONE) showErrorDialog(error, { model.dismissErrorDialog() })
    // The crash question after a crashed run: send the log (3) or not (4).
    if (model.progressState.value as Boolean) {
        ResultDialog({ MainActivityCallback(activity, 3).invoke() }, { MainActivityCallback(activity, 4).invoke() }, null)
    }
    if ((activity.deviceLazy.value as UsageLimitationDialogState).dialogVisible.value as Boolean) {
        activity.composeActionButton(MainActivityCallback(activity, 5), Modifier, currentComposer, 0)
    }
    if (model.overlayState.value as Boolean) {
        NotificationSheet({ model.dismissNotificationBottomSheet() }, { MainActivityCallback(activity, 6).invoke() })
    }
    activity.composeStopEffect(snackbar, currentComposer, 6)
    activity.composeStartEffect(snackbar, currentComposer, 6)
}

/** A scanned text goes on as a link (MainActivityHandler 2) when it is one the launcher follows. */
internal fun onQrScanned(activity: MainActivity, text: String): Boolean {
    MainActivityHandler(activity, 2).invoke(text)
    return java.util.regex.Pattern.compile(QrPatterns.pattern()).matcher(text).matches()
}

/** The server address as Compose state (empty while the default server is used). */
@Composable
private fun serverUrl(activity: MainActivity): androidx.compose.runtime.State<*> =
    (activity.pilotServerLazy.value as PilotServerHolder).serverUrl.collectAsState()

/** The notification-permission sheet: why notifications help, and a button to the app's notification settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSheet(onDismiss: () -> Unit, onOpenSettings: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(40.dp, 24.dp, 40.dp, 40.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(R.drawable.call_connecting), null)
            Text(stringResource(R.string.notification_bottom_sheet_title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Text(stringResource(R.string.notification_bottom_sheet_subtitle), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            explanationRow(R.drawable.app_recent, stringResource(R.string.notification_bottom_sheet_explanation_1))
            explanationRow(R.drawable.person_support, stringResource(R.string.notification_bottom_sheet_explanation_2))
            Button(onClick = onOpenSettings, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.notification_bottom_sheet_settings)) }
        }
    }
}

@Composable
private fun explanationRow(icon: Int, text: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), null)
        Text(text)
    }
}

/** The live data's value as Compose state, for Java callers. */
@Composable
fun <T> observeAsState(data: androidx.lifecycle.LiveData<T>, initial: T): androidx.compose.runtime.State<T> = data.valueAsState(initial)

/** The live data's current value as Compose state, observed while in composition. */
@Composable
internal fun <T> androidx.lifecycle.LiveData<T>.valueAsState(initial: T): androidx.compose.runtime.State<T> {
    val state = remember(this) { androidx.compose.runtime.mutableStateOf(value ?: initial) }
    androidx.compose.runtime.DisposableEffect(this) {
        val observer = androidx.lifecycle.Observer<T> { state.value = it ?: initial }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
