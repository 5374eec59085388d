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
 * overlay's refresh. Kind 16 (CallbackAdapter kind 12): the core's screenshot request. The other kinds wait in
 * SuspendActionLambdaUnreached.kt.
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
            16 -> {
                // The core asks for a screenshot (CallbackAdapter kind 12, its request second): a grabber for
                // the request joins the scene's grab targets; the frame grabbed goes to the core (ScreenshotRequest).
                val controller = first as TakeScreenshotViewModel
                val grabResult = controller.grabFactory.invoke(
                    ScreenshotRequest(controller, second as String),
                    ActionFunction(
                        0,
                        controller,
                        TakeScreenshotViewModel::class.java,
                        "getGrabParameters",
                        "getGrabParameters()Lcom/ixnevan/pilotmarkinglib/marking/NextGrabParameters;",
                        0,
                        0,
                        6
                    ),
                    ViewActionHandler(
                        1,
                        controller,
                        TakeScreenshotViewModel::class.java,
                        "onGrabCompleted",
                        "onGrabCompleted(Lcom/ixnevan/pilotmarkinglib/rendering/SceneGrabber;)V",
                        0,
                        0,
                        17
                    )
                ) as GrabberBinding
                // The grab result goes to the grab handler only after the grab call above
                // returns.
                @Suppress("UNCHECKED_CAST")
                (controller.frameSource as suspend (Any?) -> Unit)(grabResult)
            }
            else -> throw IllegalArgumentException("SuspendActionLambda kind $kind is not in the build")
        }
    }
}
