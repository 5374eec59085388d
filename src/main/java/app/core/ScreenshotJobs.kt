package app.core

import android.graphics.Bitmap
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITakeScreenshotViewModelSWIGJNI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import java.io.ByteArrayOutputStream
import java.nio.IntBuffer

/**
 * A grabbed frame of the session's scene (TakeScreenshotViewModel.onTextureGrabbedForLocalScreenshot):
 * the read-back pixels become a bitmap, which goes to the window through frameQueue (the presenter
 * scene saves it, SceneEffect kind 4); then the core is told the screenshot is taken (with grabRequested,
 * the window's screenshotRequested flag).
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
        (viewModel.frameQueue as Channel<Any?>).send(toBitmap(pixels, width, height))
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
 * The screenshot's capture jobs (kind): 29 hands the view model's grabber to the scene (frameSource, the
 * session component's W: it joins the scene director's grab targets, which grab their next frame with
 * getGrabParameters); 14, the grab of binding completed, takes binding off the scene (scheduler, the
 * component's X) and ends the capture.
 */
class ScreenshotGrabJob(
    private val viewModel: TakeScreenshotViewModel,
    private val binding: GrabberBinding?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> (viewModel.frameSource as suspend (Any?) -> Unit)(viewModel.grabber)
            14 -> {
                (viewModel.scheduler as suspend (Any?) -> Unit)(binding)
                viewModel.capturing.value = false
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/**
 * The core's screenshot request (SuspendActionLambda kind 16): the frame grabbed for it goes to the core
 * upright as a JPEG (quality 80, as a saved screenshot), with its width, height and byte count, for request.
 */
class ScreenshotRequest(private val viewModel: TakeScreenshotViewModel, private val request: String) : (IntBuffer, Int, Int) -> Unit {
    override fun invoke(pixels: IntBuffer, width: Int, height: Int) {
        val jpeg = ByteArrayOutputStream()
        ScreenshotJob.toBitmap(pixels, width, height).compress(Bitmap.CompressFormat.JPEG, 80, jpeg)
        val native = viewModel.nativeViewModel
        ITakeScreenshotViewModelSWIGJNI.TakeScreenshotViewModelNative_SendScreenshot(native.nativePointer, native, jpeg.toByteArray(),
            width.toLong(), height.toLong(), jpeg.size().toLong(), request)
    }
}
