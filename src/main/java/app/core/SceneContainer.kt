@file:JvmName("SceneContainer")

package app.core

import android.view.Choreographer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.ixnevan.libs.sceneview.SceneView

/**
 * The presenter scene's view: the scene view drawing director's frames (the camera, or ARCore's
 * scene, with the markers) at preset, linked to the director as the tutorial links its own, and
 * drawing from its first layout on.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(director: SceneDirector, modifier: Modifier, preset: ResolutionPreset, navigator: Navigator, state: ArSceneState) {
    AndroidView(factory = { context ->
        SceneView(context).apply {
            setDesiredResolution(preset)
            mirror.sceneState = director
            mirror.label = "SessionScene"
            director.mirror = mirror
            running = true
            Choreographer.getInstance().postFrameCallback(this)
        }
    }, modifier = modifier.testTag("presenter_scene"), onRelease = { view ->
        if (view.running) {
            view.running = false
            view.stop()
        }
    })
}
