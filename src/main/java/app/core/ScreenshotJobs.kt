package app.core

import android.graphics.Bitmap
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITakeScreenshotViewModelSWIGJNI
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.nio.IntBuffer

/**
 * A grabbed frame of the session's scene (TakeScreenshotViewModel.onTextureGrabbedForLocalScreenshot):
 * the read-back pixels become a bitmap, which goes to the view model's frame sink; then the core is
 * told the screenshot is taken (grabRequested: the expert asked for it).
 */
class ScreenshotJob(
    private val pixels: IntBuffer,
    private val viewModel: TakeScreenshotViewModel,
    private val width: Int,
    private val height: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val sink = viewModel.frameSource as suspend (Any?) -> Unit
        sink(toBitmap(pixels, width, height))
        val native = viewModel.nativeViewModel
        ITakeScreenshotViewModelSWIGJNI.TakeScreenshotViewModelNative_OnLocalScreenshotTaken(native.nativePointer, native, viewModel.grabRequested)
    }

    companion object {
        /** GL reads rows bottom-up as RGBA bytes (ABGR ints): rows are flipped and channels swapped to ARGB. */
        fun toBitmap(pixels: IntBuffer, width: Int, height: Int): Bitmap {
            val argb = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val p = pixels.get(y * width + x)
                    argb[(height - 1 - y) * width + x] =
                        (p and 0xff00ff00.toInt()) or ((p shl 16) and 0xff0000) or ((p ushr 16) and 0xff)
                }
            }
            return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
        }
    }
}

/**
 * The screenshot's capture jobs (kind): 29 hands the view model's grabber to the scheduler (the scene
 * grabs its next frame with getGrabParameters); 14, the grab completed, ends the capture.
 */
class ScreenshotGrabJob(
    private val viewModel: TakeScreenshotViewModel,
    @Suppress("unused") private val binding: GrabberBinding?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> {
                @Suppress("UNCHECKED_CAST")
                val schedule = viewModel.scheduler as suspend (Any?) -> Unit
                schedule(viewModel.grabber)
            }
            14 -> viewModel.capturing.value = false
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/**
 * The core asks for a screenshot (its request string); the request is handed to the window, which
 * receives it from frameFlow (the send waits until it does, or until the view model is cleared).
 */
class ScreenshotSignal(private val viewModel: TakeScreenshotViewModel) : (String) -> Unit {
    override fun invoke(request: String) {
        viewModel.viewModelScope.launch { viewModel.frameQueue.send(request) }
    }
}
