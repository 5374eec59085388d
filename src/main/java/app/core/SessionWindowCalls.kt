@file:JvmName("SessionWindowCalls")

package app.core

import android.Manifest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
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

/**
 * Below API 29 the window asks for WRITE_EXTERNAL_STORAGE (kind 25) when it lacks it, so that
 * received files can be stored.
 */
class StoragePermissionJob(
    private val activity: SessionActivityCompose,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }
}
