package app.core

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The drag handle of ComposeScreens.CameraSettingsPanel: a vertical drag resizes the panel, whose height (in dp)
 * [height] holds, between the handle's own 24 dp and the window's height [screenHeight]; [dragOffset] is the
 * distance dragged (px) in the running gesture.
 */
class ResizeDragHandler(
    private val screenHeight: Float,
    private val dragOffset: MutableFloatState,
    private val height: MutableState<Float>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(onDragEnd = { dragOffset.floatValue = 0f }) { change, dragAmount ->
            change.consume()
            dragOffset.floatValue += dragAmount
            height.value = (height.value + dragAmount / density).coerceIn(24f, maxOf(24f, screenHeight))
        }
    }
}
