package app.core

import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.ixnevan.pilot.R
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose
import kotlinx.coroutines.CoroutineScope

/**
 * A picture of the session was saved at uri (SwitchLambda kind 18): the window says so on its snackbar,
 * whose action opens the picture in a viewer (TaskRunner kind 22).
 */
class ImageSavedSnackbar(
    private val snackbars: SnackbarHostState,
    private val activity: SessionActivityCompose,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = snackbars.showSnackbar(
            activity.getString(R.string.window_image_saved), activity.getString(R.string.window_image_open),
            false, SnackbarDuration.Short
        )
        if (result == SnackbarResult.ActionPerformed) TaskRunner(22, activity, uri).invoke()
    }
}
