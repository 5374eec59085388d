@file:JvmName("SessionWindowCalls")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose
import kotlinx.coroutines.CoroutineScope

// The session window's Compose calls that Java can't make itself (default parameters).

/** The session window's content inside the app's theme. */
@Composable
fun Themed(content: @Composable () -> Unit) {
    MaterialTheme { content() }
}

/** The session window's scaffold: the overlay below, the snackbar host and the session's content. */
@Composable
fun SessionScaffold(
    modifier: Modifier,
    bottomBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(modifier = modifier, bottomBar = bottomBar, snackbarHost = snackbarHost, content = content)
}

/** The session window's root semantics: its test tags serve as resource ids (for UI automation). */
@OptIn(ExperimentalComposeUiApi::class)
@JvmField
val rootSemantics: (SemanticsPropertyReceiver) -> Unit = { it.testTagsAsResourceId = true }

/** The session window's snackbar host. */
@Composable
fun SessionSnackbarHost(state: SnackbarHostState) {
    SnackbarHost(state)
}

/**
 * Below API 29 the window asks for WRITE_EXTERNAL_STORAGE (kind 25) when it lacks it, so that
 * received files can be stored: it raises the storage prompt (dialogShown, StoragePermissionDialogs)
 * unless the user refused it for good.
 */
class StoragePermissionJob(
    private val activity: SessionActivityCompose,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.sessionActivityViewModel ?: return
        if (!viewModel.storagePermissionDenied) viewModel.dialogShown.value = true
    }
}
