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
import androidx.compose.runtime.Composable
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

/** The route on top of the back stack, and the activity's message effects. */
@Composable
fun MainRoutes(activity: MainActivity, snackbar: SnackbarHostState, padding: PaddingValues) {
    val top = activity.viewModel.backStack.lastOrNull() as ConfigId?
    Text(top?.getName() ?: "", Modifier.padding(padding))
    activity.composeStopEffect(snackbar, androidx.compose.runtime.currentComposer, 6)
    activity.composeStartEffect(snackbar, androidx.compose.runtime.currentComposer, 6)
}
