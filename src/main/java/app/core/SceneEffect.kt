package app.core

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The presenter scene's event handlers (ArSceneContent), picked by kind. Kind 3: the marking view
 * model's freeze requests (first), each handed to the latest freeze callback (third: the window locks its
 * orientation and tells the core the stream is frozen). Kind 4: a screenshot of the screenshot view model
 * (first) is saved to the pictures (SuspendTask kind 9 with the context, second, off the main thread), and
 * its Uri handed to the latest image-saved callback (third).
 */
class SceneEffect(val first: Any?, val second: Any?, val third: State<*>,
                  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
                  val kind: Int) : EffectBlock {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (third.value as (Any?) -> Unit)(value)
            4 -> {
                val save = SuspendTask(second as Context, value as Bitmap, null) as suspend CoroutineScope.() -> Any?
                (withContext(Dispatchers.IO, save) as Uri?)?.let { (third.value as (Any?) -> Unit)(it) }
            }
            else -> throw IllegalArgumentException("SceneEffect kind $kind")
        }
    }
}
