package app.core

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixnevan.pilot.R
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose
import kotlinx.coroutines.CoroutineScope

/**
 * One suspend block with two parameters, serving many small coroutine bodies picked by kind. The
 * values each body needs are held in first and second, and kind never changes after construction.
 * Kind 2 (TaskRunner kind 21, the presenter's unfreeze): the session window's snackbar tells that
 * unfreezing the image cleared the markers. Kind 5 (ComposeScreens.CameraSettingsPanel's effect): the debug
 * overlay's refresh. The other kinds wait in SuspendActionLambdaUnreached.kt.
 */
class SuspendActionLambda(var first: Any?,
                          val second: Any?,
                          @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
                          val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val snackbarHostState = first as SnackbarHostState
                val sessionActivityCompose = second as SessionActivityCompose
                snackbarHostState.showSnackbar(SnackbarMessage(
                    SnackbarType.None, sessionActivityCompose.getString(R.string.unfreeze_clear_markers),
                    SnackbarDuration.Short, null, null, null, 0
                ))
            }
            5 -> {
                // The listener block is tied to the RESUMED lifecycle state of this owner: the debug
                // overlay's figures (DebugCoroutine) refresh while the window is resumed.
                val lifecycle = (first as LifecycleOwner).lifecycle
                val listener = second as ILogTextViewModel
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { DebugCoroutine.refreshDebugInfo(listener) }
            }
            else -> throw IllegalArgumentException("SuspendActionLambda kind $kind is not in the build")
        }
    }
}
