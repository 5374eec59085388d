@file:JvmName("LauncherComposables")

package app.core

import androidx.compose.foundation.layout.PaddingValues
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
    val modifier = Modifier.padding(padding)
    when (val top = model.backStack.lastOrNull()) {
        Eula -> {
            BackHandler { activity.finish() }
            EulaScreen(false, false, { model.navigateBack() }, modifier)
        }
        IntroStep.INSTANCE -> IntroScreenKt.IntroScreen(false, true, MainActivityCallback(activity, 15), { model.onIntroFinished() }, modifier, null, currentComposer, 0)
        ScreenViewEvent -> MainScreen(activity, modifier)
        is SessionCodeEvent -> show(activity, top, modifier)
        else -> Text((top as ConfigId?)?.getName() ?: "", modifier)
    }
    val error = model.dialogState.value as DialogType
    if (error != DialogType.NONE) showErrorDialog(error, { model.dismissErrorDialog() })
    activity.composeStopEffect(snackbar, currentComposer, 6)
    activity.composeStartEffect(snackbar, currentComposer, 6)
}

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
