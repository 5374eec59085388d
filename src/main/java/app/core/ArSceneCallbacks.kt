package app.core

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The presenter scene's lifecycle (ArSceneContent's disposable effect): on resume the camera starts
 * where the scene has no ARCore (permission) and the window's resume callback runs; on pause the pause
 * callback runs, and so it does when the scene leaves a resumed window. (The director's onResume and
 * onPause are its depth-map and EIS toggles, ViewModelAction 24 and 25.)
 */
class ArSceneCallbacks(
    val arSupported: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val activity: Activity?,
    val holder: MarkingViewModelHolder,
    val permission: MutableState<*>,
    val cameraControl: CameraControlViewModel,
    val onResume: State<*>,
    val onPause: State<*>
) : (DisposableEffectScope) -> DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { owner, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    (permission.value as CameraPermissionRequest?)?.start(owner, context, null)
                    (onResume.value as () -> Unit)()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    (onPause.value as () -> Unit)()
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
                // The scene leaves the running window (another route shows): the presenter stops drawing, as on pause.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) (onPause.value as () -> Unit)()
            }
        }
    }
}
