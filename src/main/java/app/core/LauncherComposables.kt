@file:JvmName("LauncherComposables")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.activity.MainActivity

// The launcher's Compose calls that Java can't make itself (default and mangled parameters).

/**
 * The usage-limitation notice (MainActivity.composeActionButton): its title and text (the app's own
 * DialogContentRenderer 10 and 11) and the acknowledgement, which, like a dismiss, runs onClick.
 */
@Composable
fun actionButton(onClick: () -> Unit, modifier: Modifier) {
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = { TextButton(onClick = onClick) { Text(stringResource(R.string.usage_limitation_button)) } },
        modifier = modifier,
        title = { DialogContentRenderer(10).invoke(currentComposer, 0) },
        text = { DialogContentRenderer(11).invoke(currentComposer, 0) },
    )
}

/** MainActivity's window: the theme, a scaffold with the snackbar for its messages, and its content (ComposeLambdaDispatcher 3). */
@Composable
fun MainContent(activity: MainActivity) {
    val snackbar = remember { SnackbarHostState() }
    MaterialTheme {
        Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
            ComposeLambdaDispatcher(3, activity, snackbar).invoke(padding, currentComposer, 0)
        }
    }
}

/**
 * The back stack's top route with the content registered for its class, in place of Navigation3's
 * display (not served): each route keeps its saved state while it stays on the stack, and back
 * pops the top route while there is one below it.
 */
@Composable
fun RouteDisplay(backStack: List<Any>, modifier: Modifier, onBack: () -> Unit, routes: Map<Class<*>, ComposableLambda>) {
    BackHandler(enabled = backStack.size > 1, onBack = onBack)
    val top = backStack.lastOrNull() ?: return
    val saved = rememberSaveableStateHolder()
    Box(modifier) {
        saved.SaveableStateProvider(top.toString()) {
            routes[top.javaClass]?.invoke(top, currentComposer, 0) ?: Text((top as ConfigId).getName())
        }
    }
}

/** Padding values in dp, for Java callers. */
fun padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** A scanned text goes on as a link (MainActivityHandler 2) when it is one the launcher follows. */
internal fun onQrScanned(activity: MainActivity, text: String): Boolean {
    MainActivityHandler(activity, 2).invoke(text)
    return java.util.regex.Pattern.compile(QrPatterns.pattern()).matcher(text).matches()
}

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
