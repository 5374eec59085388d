package app.core

import com.ixnevan.pilot.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effects of the app's screens, one class told apart by kind. Kind 14 (the service terms route,
 * owner the MainActivity, arg its TodoSessionCode): loads that custom configuration into the app's
 * files folder, so its terms can be shown.
 */
class CoroutineBlock(private val owner: Any, private val arg: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                val activity = owner as MainActivity
                (activity.arCoreLazy.value as ArCoreState).load((arg as TodoSessionCode).configId, activity.filesDir.absolutePath)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
