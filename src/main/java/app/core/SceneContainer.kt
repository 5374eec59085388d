@file:JvmName("SceneContainer")

package app.core

import android.view.Choreographer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.ixnevan.libs.sceneview.SceneView
import core.SentryHolder

/**
 * The presenter scene's view: the scene view drawing director's frames (the camera, or ARCore's
 * scene, with the markers) at preset, linked to the director as the tutorial links its own, and
 * drawing from its first layout on. While it is shown, the session's grab requests (the text
 * recognition's grabber) join or leave the director's grab targets, and the screenshot (navigator's)
 * is grabbed at the size of the scene's surface, as it changes (ActionFunction 5 and 6).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(director: SceneDirector, modifier: Modifier, preset: ResolutionPreset, navigator: Navigator, state: ArSceneState) {
    LaunchedEffect(director) { followGrabRequests(director, SentryHolder.config!!) }
    AndroidView(factory = { context ->
        SceneView(context).apply {
            setDesiredResolution(preset)
            mirror.sceneState = director
            mirror.label = "SessionScene"
            director.mirror = mirror
            setListener(object : SceneListener {
                override fun onSurfaceSizeChanged(width: Int, height: Int) {
                    val screenshot = navigator.screenshot as TakeScreenshotViewModel
                    screenshot.scaleX = width
                    screenshot.scaleY = height
                }

                override fun onFrameDrawn() {}
            })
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
