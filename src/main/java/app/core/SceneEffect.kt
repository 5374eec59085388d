package app.core

import android.net.Uri
import androidx.compose.runtime.State

/**
 * The presenter scene's event handlers (ArSceneContent), picked by kind. Kind 3: the marking view
 * model's freeze requests (first), each handed to the latest freeze callback (third: the window locks its
 * orientation and tells the core the stream is frozen). Kind 4: a screenshot saved by the screenshot
 * view model (first), its Uri handed to the latest image-saved callback (third).
 */
class SceneEffect(val first: Any?, val second: Any?, val third: State<*>,
                  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
                  val kind: Int) : EffectBlock {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (third.value as (Any?) -> Unit)(value)
            4 -> if (value is Uri) (third.value as (Any?) -> Unit)(value)
            else -> throw IllegalArgumentException("SceneEffect kind $kind")
        }
    }
}
